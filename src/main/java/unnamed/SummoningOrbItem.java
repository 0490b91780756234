package unnamed;

import com.dravinix.botania_reliquary.items.ManaRelicItem;

/**
 * The summoning orbs as the mod registers them; each Tier names the boss its orb summons.
 */
public class SummoningOrbItem extends ManaRelicItem {

    public SummoningOrbItem(String name, int maxMana, int startingMana, Tier tier) {
        // maxMana, startingMana and tier go to ManaRelicItem unchanged.
        super(name, maxMana, startingMana, tier);
    }
}
