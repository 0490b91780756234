/*
 * Holds the technical-Botania loaded flag, copied at class load, plus the item and block holders.
 */
package unnamed;

public class Content {

    public static final boolean botaniaLoaded = ModContent.technicalBotaniaLoaded;

    public static class Extras extends BotaniaReliquary.ItemHolder {
    }

    public static class Blocks extends BotaniaReliquary.BlockHolder {
    }
}
