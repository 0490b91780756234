package unnamed;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ReliquaryItems {

    /**
     * Read at class load; if creativeTab is still null then, this stays null.
     */
    public static final CreativeTabs CREATIVE_TAB = BotaniaReliquary.creativeTab;

    // Breaks the area a relic tool asks for.
    public static final AreaBreaker AREA_BREAKER = new AreaBreaker();

    /**
     * Both name the item BotaniaItems.manaResource names; Forge injects them after registration.
     */
    @GameRegistry.ObjectHolder("botania:manaresource")
    public static Item lootItem;
    @GameRegistry.ObjectHolder("botania:manaresource")
    public static Item avatarItem;

    /**
     * Items only aliases BotaniaReliquary.ItemHolder.
     */
    public static class Items extends BotaniaReliquary.ItemHolder {
    }
}
