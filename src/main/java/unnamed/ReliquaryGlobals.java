package unnamed;

import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

public class ReliquaryGlobals extends BotaniaReliquary {

    public static CompatProxy compat;
    public static RelicBehavior sacrificialDaggerBehavior = new SacrificialDaggerBehavior();



    public static class RelicProxy {
        public static boolean isRelic(ItemStack stack) {
            return ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).isRelic(stack);
        }

        public static void registerItemProperties(UltimateTotem relic) {
            ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).registerItemProperties((UltimateTotem) relic);
        }
    }
}
