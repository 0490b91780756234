// Stand-in for the maker's Botania marker for bosses that need pylons around their arena.
package vazkii.botania.api.boss;

public interface BossRequiresPylons {
}
