/*
 * Shared static state on top of BotaniaReliquary: a compat proxy field starting null and one
 * sacrificial-dagger behaviour instance. RelicProxy forwards relic checks and item-property
 * registration to the inherited proxy cast to CommonProxy.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.UltimateTotem;

import net.minecraft.item.ItemStack;

public class ReliquaryGlobals extends BotaniaReliquary {

    public static CompatProxy compat;
    public static RelicBehavior sacrificialDaggerBehavior = new SacrificialDaggerBehavior();

    public static class RelicProxy {
        public static boolean isRelic(ItemStack stack) {
            return ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).isRelic(stack);
        }

        public static void registerItemProperties(UltimateTotem relic) {
            ((com.dravinix.botania_reliquary.proxy.CommonProxy) proxy).registerItemProperties(relic);
        }
    }
}
