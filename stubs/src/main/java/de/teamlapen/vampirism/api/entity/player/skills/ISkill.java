// Stand-in for Vampirism's player skill.
package de.teamlapen.vampirism.api.entity.player.skills;

public interface ISkill {
}
