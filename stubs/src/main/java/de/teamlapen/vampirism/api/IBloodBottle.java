// Stand-in for Vampirism's marker for items that hold blood.
package de.teamlapen.vampirism.api;

public interface IBloodBottle {
}
