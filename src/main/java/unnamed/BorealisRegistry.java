/*
 * Holds one empty nested item holder and nothing else.
 */
package unnamed;

public class BorealisRegistry extends BotaniaReliquary {

    public static class items extends ItemHolder {
    }
}
