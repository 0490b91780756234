// Stand-in for Vampirism's marker for weapons that can finish off vampires.
package de.teamlapen.vampirism.api.items;

public interface IVampireFinisher {
}
