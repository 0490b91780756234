package unnamed;

import com.dravinix.botania_reliquary.items.relics.BoReAlISSuReLIQ;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

public class BORealissUreLiq extends BotaniaReliquary {

    public static boolean boRealiSSuRELIQ = deobfuscatedEnvironment;
    public static CreativeTabs BOReALIsSUReliq = creativeTab;
    // Set in preInit together with logger.
    public static Logger BOReAliSsUReliq;
    // Set by the proxy in preInit.
    public static BoRealIssURELiQ borEALISSUrelIq;
    public static RelicBehavior BoReaLIsSUrELiq = new RelicBehavior();

    public static class boreAlissUrELiQ extends ItemHolder {
    }

    public static class BORealissUreLiq_2 extends BlockHolder {
    }

    /**
     * Reaches the sided proxy.
     */
    public static class boreaLiSSureLiQ {
        public static boolean boRealiSSuRELIQ(ItemStack stack) {
            return ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).isRelic(stack);
        }

        public static void boRealiSSuRELIQ(UltimateTotem relic) {
            ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).registerItemProperties((BoReAlISSuReLIQ) relic);
        }
    }
}
