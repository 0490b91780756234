package unnamed;

/**
 * Runs in init on both sides. Item colours exist only on the client, where the client proxy
 * registers them in post-init, so nothing is set up here.
 */
public class ItemColorRegistry {

    /**
     * Left empty so common init can call it safely on the server as well.
     */
    public static void init() {
    }
}
