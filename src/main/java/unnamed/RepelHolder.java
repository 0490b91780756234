/*
 * Forge injects the potion registered under that name into REPEL; it stays null if none is
 * registered.
 */
package unnamed;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RepelHolder {

    @GameRegistry.ObjectHolder("pixelmon:repel")
    public static final Potion REPEL = null;
}
