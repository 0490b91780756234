package unnamed;

import com.dravinix.botania_reliquary.items.relics.BoReAlISSuReLIQ;
import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import org.apache.logging.log4j.Logger;

public class BORealissUreLiq extends BotaniaReliquary {

    public static boolean boRealiSSuRELIQ = deobfuscatedEnvironment;
    public static CreativeTabs BOReALIsSUReliq = creativeTab;
    public static Logger BOReAliSsUReliq;
    public static BoRealIssURELiQ borEALISSUrelIq;
    public static RelicBehavior BoReaLIsSUrELiq = new SacrificialDaggerBehavior();

    public static class boreAlissUrELiQ extends ItemHolder {
    }

    public static class BORealissUreLiq_2 extends BlockHolder {
    }

    public static class boreaLiSSureLiQ {
        public static boolean boRealiSSuRELIQ(ItemStack stack) {
            return ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).isRelic(stack);
        }

        public static void boRealiSSuRELIQ(UltimateTotem relic) {
            ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).registerItemProperties((BoReAlISSuReLIQ) relic);
        }
    }
}
