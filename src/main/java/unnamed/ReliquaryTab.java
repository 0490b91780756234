/*
 * Copies BotaniaReliquary's creative tab into INSTANCE when this class initialises.
 */
package unnamed;

import net.minecraft.creativetab.CreativeTabs;

public class ReliquaryTab {
    public static final CreativeTabs INSTANCE = BotaniaReliquary.creativeTab;
}
