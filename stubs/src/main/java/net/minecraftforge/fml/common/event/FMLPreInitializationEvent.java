// Stand-in for FML's pre-init event: gives the mod its logger and configuration file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;

public class FMLPreInitializationEvent {
    private final String modId;
    private final File configDir;
    private Logger log;

    public FMLPreInitializationEvent(String modId, File gameDir) {
        this.modId = modId;
        this.configDir = new File(gameDir, "config");
        configDir.mkdirs();
    }

    /** A console logger named after the mod (log4j's own SimpleLogger, no logging backend needed). */
    public Logger getModLog() {
        if (log == null) {
            // Prints INFO and up to System.out, outside FML's log4j configuration.
            log = new SimpleLogger(modId, Level.INFO, true, false, false, false, null, null,
                    new PropertiesUtil(new java.util.Properties()), System.out);
        }
        return log;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }
}
