/*
 * Copies BotaniaReliquary's creative tab into TAB when this class initialises.
 */
package unnamed;

import net.minecraft.creativetab.CreativeTabs;

public class ReliquaryTabs {
    public static final CreativeTabs TAB = BotaniaReliquary.creativeTab;
}
