package unnamed;

/**
 * Ordinal order is fixed; reordering changes any value stored as an ordinal.
 */
public enum LootMode implements BorEaliSsureLiQ {
    AVATAR_ONLY, DISABLED, BOTH
}
