/*
 * Two empty nested holders extending BotaniaReliquary's item and block holders.
 */
package unnamed;

public class RelicItems {

    public static class items extends BotaniaReliquary.ItemHolder {
    }

    public static class Blocks extends BotaniaReliquary.BlockHolder {
    }
}
