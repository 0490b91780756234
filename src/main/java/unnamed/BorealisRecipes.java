/*
 * Registers Botania mana-infusion and elven-trade recipes for this mod's resource and tool-skin
 * items. Registration happens only when ModConfig.featureLevel is at least 5. Items owned by other
 * mods are reached through Forge object-holder classes, whose fields are filled from each mod's
 * registry.
 */
package unnamed;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import vazkii.botania.api.BotaniaAPI;

public class BorealisRecipes {

    public static void registerRecipes() {
        // Each recipe takes its output first, then the input stack, then the mana cost. Resource
        // meta 0 costs 10000 mana and meta 2 costs 1000000, which is a hundred times more.
        if (ModConfig.featureLevel >= 5) {
            BotaniaAPI.registerManaInfusionRecipe(
                    new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 0),
                    new ItemStack(Items.field_151166_bC),
                    10000
            );
            BotaniaAPI.registerManaInfusionRecipe(
                    new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 2),
                    new ItemStack(Items.field_151156_bN),
                    1000000
            );
        }
        if (ModConfig.featureLevel >= 5) {
            // Elven trades take the output first and an input array after it. This one turns
            // resource meta 0 into meta 1, and the next turns meta 2 into meta 3.
            BotaniaAPI.registerElvenTradeRecipe(new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 1), new Object[]{new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 0)});
            BotaniaAPI.registerElvenTradeRecipe(new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 3), new Object[]{new ItemStack(BorealisItems.BotaniaItems.RESOURCE, 1, 2)});

            // The trade needs all five stacks, including two separate MATERIAL meta-10 stacks.
            BotaniaAPI.registerElvenTradeRecipe(new ItemStack(BorealisItems.BotaniaItems.TOOL_SKIN, 1, 3), new Object[]{
                    new ItemStack(BorealisRecipes.ExtraBotanyItems.MATERIAL, 1, 10),
                    new ItemStack(BorealisRecipes.ExtraBotanyItems.MATERIAL, 1, 10),
                    new ItemStack(BorealisRecipes.BotaniaItems.ELEMENTIUMSWORD),
                    new ItemStack(BorealisRecipes.BotaniaItems.MANASTEELSWORD),
                    new ItemStack(BorealisRecipes.BorealisExpansionItems.BLOCK_MATERIAL, 1, 1)
            });
            BotaniaAPI.registerElvenTradeRecipe(new ItemStack(BorealisItems.BotaniaItems.TOOL_SKIN, 1, 4), new Object[]{
                    new ItemStack(BorealisRecipes.BotanicaddsItems.GAIA_SHARD, 512, 0),
                    new ItemStack(BorealisRecipes.BotanicaddsItems.MANA_STEALER_SWORD, 1, 0)
            });
        }
    }


    /**
     * These holders stay null when the named mod is absent, so the stacks above would be built
     * around a null item.
     */
    @GameRegistry.ObjectHolder("botanicadds")
    public static class BotanicaddsItems {
        public static final Item GAIA_SHARD = null;
        public static final Item MANA_STEALER_SWORD = null;
    }

    @GameRegistry.ObjectHolder("extrabotany")
    public static class ExtraBotanyItems {
        public static final Item MATERIAL = null;
    }

    @GameRegistry.ObjectHolder("botania")
    public static class BotaniaItems {
        public static final Item MANASTEELSWORD = null;
        public static final Item ELEMENTIUMSWORD = null;
    }

    @GameRegistry.ObjectHolder("borealisexpansion")
    public static class BorealisExpansionItems {
        public static final Item BLOCK_MATERIAL = null;
    }
}
