/*
 * Loads the configuration file, lets ModConfig read its values, and then runs syncConfig. It
 * writes the file back only when the Configuration reports a change.
 */
package unnamed;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {

    public static void loadConfig(File configFile) {
        Configuration config = new Configuration(configFile, ModConfig.CONFIG_VERSION);
        config.load();
        ModConfig.readConfig(config);
        syncConfig(config);
        if (config.hasChanged()) {
            config.save();
        }
    }

    public static void syncConfig(Configuration config) {
    }

    public enum LiquidType {
    }

}
