// Stand-in for the maker's Botania marker for blocks that count as Gaia pylons.
package vazkii.botania.api.block;

public interface AdvancedPylon {
}
