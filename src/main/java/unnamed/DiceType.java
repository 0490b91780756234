/*
 * Maps the two dice items to their type by reference identity; any other item, including null,
 * yields null.
 */
package unnamed;

public enum DiceType {
    ETERNITY,
    IMMORTALITY;

    public static DiceType of(com.dravinix.botania_reliquary.items.ModelItemBases.ModelItem item) {
        if (item == BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY) {
            return ETERNITY;
        } else if (item == BotaniaReliquary.ItemHolder.DICE_OF_IMMORTALITY) {
            return IMMORTALITY;
        }
        return null;
    }
}
