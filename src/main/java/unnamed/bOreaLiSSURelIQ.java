package unnamed;

import java.io.File;

public class bOreaLiSSURelIQ extends ConfigHandler {

    public static void boRealiSSuRELIQ(File configFile) {
        loadConfig(configFile);
    }
}
