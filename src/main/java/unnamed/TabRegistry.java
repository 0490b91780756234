package unnamed;

/**
 * Runs in pre-init. The mod's one creative tab is built with BotaniaReliquary and the items join it
 * from their constructors, so nothing is set up here.
 */
public class TabRegistry {

    /**
     * Does nothing, so calling it at any point during loading has no effect.
     */
    public static void init() {
    }
}
