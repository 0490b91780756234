// Stand-in for Botania's config: the settings the project reads.
package vazkii.botania.common.core.handler;

public final class ConfigHandler {
    public static boolean invertMagnetRing = false;
}
