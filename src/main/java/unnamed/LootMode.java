/*
 * Three modes a loot drop can take; LootDropBuilder defaults to BOTH.
 */
package unnamed;

public enum LootMode {
    AVATAR_ONLY, DISABLED, BOTH
}
