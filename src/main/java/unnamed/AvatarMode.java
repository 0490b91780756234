package unnamed;

/**
 * Ordinal order is fixed; reordering changes any value stored as an ordinal.
 */
public enum AvatarMode {
    AVATAR_ONLY, DISABLED, BOTH
}
