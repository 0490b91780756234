/*
 * Three empty nested holders, two for items and one for blocks, and the logger, all under the mod
 * class.
 */
package unnamed;

import org.apache.logging.log4j.Logger;

public class BorealisItems extends BotaniaReliquary {

    // Set in preInit together with logger.
    public static Logger LOGGER;

    public static class Entry extends ItemHolder {
    }

    public static class BotaniaItems extends ItemHolder {
    }

    public static class BorealisBlocks extends BlockHolder {
    }
}
