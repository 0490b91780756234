package unnamed;

import net.minecraftforge.common.config.Configuration;

public class bOReAlissUrElIQ extends ModConfig {

    public static int BOREaLiSsuRELiq = featureLevel;
    public static boolean BoReALISSUrElIQ = extraFeatures;

    public static void boRealiSSuRELIQ(Configuration config) {
        readConfig(config);
    }
}
