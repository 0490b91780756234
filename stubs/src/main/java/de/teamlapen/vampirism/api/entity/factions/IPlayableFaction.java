// Stand-in for Vampirism's faction a player can join.
package de.teamlapen.vampirism.api.entity.factions;

public interface IPlayableFaction {
    String getID();
}
