package unnamed;

/**
 * The orb of dominance, a divine part like the sword shards; the altar adds its owner to the
 * bound players of an axe or slasher.
 */
public class OrbOfDominanceItem extends DivineSwordShardItem {

    /**
     * Built like a sword shard; variantCount goes to DivineSwordShardItem unchanged.
     */
    public OrbOfDominanceItem(String name, int variantCount) {
        super(name, variantCount);
    }
}
