/*
 * Copies ModConfig's featureLevel once, when the class is first loaded.
 */
package unnamed;

public class FeatureConfig extends ModConfig {

    public static int level = featureLevel;

}
