/*
 * Holds one empty nested item holder and nothing else.
 */
package unnamed;

public class BorealisItemsHolder {

    public static class items extends BotaniaReliquary.ItemHolder {
    }
}
