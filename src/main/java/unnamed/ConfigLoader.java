package unnamed;

/**
 * Runs in pre-init. The sided proxy has already read the config file by then, so nothing is left
 * to load here.
 */
public class ConfigLoader {

    /**
     * Empty; calling it any number of times has no effect.
     */
    public static void init() {
    }
}
