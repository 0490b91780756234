// Stand-in for Botania's marker for items that produce mana by themselves.
package vazkii.botania.api.mana;

public interface IManaGivingItem {
}
