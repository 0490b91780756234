/*
 * Fixed set of configuration category keys, one constant per category.
 */
package unnamed;

public enum ConfigCategories {
    DICE,
    IMMORTAL_DICE,
    DARKNESS_AXE,
    TERRAPICK_BOREY,
    ITEM_BAUBLE,
    GAIA_SLASHER,
    WEBSERVICE,
    COMPOSE;
}
