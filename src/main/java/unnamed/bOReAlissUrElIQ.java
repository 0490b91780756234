package unnamed;

import net.minecraftforge.common.config.Configuration;

public class bOReAlissUrElIQ extends ModConfig {

    // Set in readConfig together with featureLevel.
    public static int BOREaLiSsuRELiq = featureLevel;
    public static boolean BoReALISSUrElIQ = extraFeatures;

    public static void boRealiSSuRELIQ(Configuration config) {
        readConfig(config);
    }
}
