package unnamed;

import net.minecraftforge.common.config.Configuration;

public class FeatureConfig extends ModConfig {

    public static int level = featureLevel;

}
