/*
 * Registers the mod's crafting recipes in Forge's recipe registry and supplies helpers for
 * building soulbind- and mana-aware entries. registerRecipes first hands the registry to three
 * registrar classes, then adds fixed recipes named in the botania_reliquary namespace, three of
 * them gated on config or item availability. addRecipe and addMetaRecipe silently skip an output
 * that is null or whose item has no registry name.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import vazkii.botania.common.item.relic.ItemDice;

import com.dravinix.botania_reliquary.items.TerrapickBoreyUpgrade;

public class ReliquaryRecipes {
    public static void registerRecipes() {
        IForgeRegistry<IRecipe> recipesRegistry = ForgeRegistries.RECIPES;

        ArmorRecipes.register(recipesRegistry);
        RecipeRegistrar.registerRecipes(recipesRegistry);
        RelicRecipes.registerRecipes(recipesRegistry);

        recipesRegistry.register((new BoreyTerrapickRecipe()).setRegistryName(new ResourceLocation("botania_reliquary", "terrapick_borey_tipping")));
        recipesRegistry.register((new TerrapickUpgradeRecipe()).setRegistryName(new ResourceLocation("botania_reliquary", "terrapick_borey_untipping")));

        // With SHOW_GAIA_LOOT set, the terrapick upgrade joins the dice relic pool. Its callback
        // grants the rolling player the relic's advancement and returns null.
        if (TerrapickBoreyUpgrade.SHOW_GAIA_LOOT)
            ItemDice.addRelic(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 4, 100, AdvancementHelper.id("terrapick_upgrade_from_dice"), (relic, roller) -> {
                AdvancementHelper.grant((EntityPlayer) roller, relic.getAdvancement());
                return null;
            });

        BoreyRecipes.registerRecipes();
        BorealisRecipes.registerRecipes();

        // The rebind orb recipe is registered only when FeatureConfig.level is at least 5.
        if (FeatureConfig.level >= 5)
            recipesRegistry.register((new AncientRelicRecipe()).setRegistryName(new ResourceLocation("botania_reliquary", "orb_of_rebind_recipe")));

        // Skipped when the divine sword item was not created, so this recipe is not registered
        // without its item.
        if (BotaniaReliquary.ItemHolder.DIVINE_SWORD != null)
            recipesRegistry.register((new WeaponWorkbenchCraftingRecipe()).setRegistryName(new ResourceLocation("botania_reliquary", "divine_sword_blocking_recipe")));
    }

    public static void addRecipe(IForgeRegistry<IRecipe> recipesRegistry, ItemStack output, boolean transferMana, boolean transferSoulbind, Object... inputs) {
        if (output == null) return;
        if (output.func_77973_b().getRegistryName() == null) return;

        // The registry name is the output item's own name, so the recipe and the item share one
        // id.
        recipesRegistry.register((new SoulbindManaShapelessRecipe(output, transferMana, transferSoulbind, inputs)).setRegistryName(output.func_77973_b().getRegistryName()));
    }

    public static void addMetaRecipe(IForgeRegistry<IRecipe> recipesRegistry, ItemStack output, boolean transferMana, boolean transferSoulbind, Object... recipe) {
        if (output == null) return;
        if (output.func_77973_b().getRegistryName() == null) return;

        // The name is the item path followed by the stack's func_77960_j value. For example, path
        // "ring" and value 2 give botania_reliquary:ring2, so one item can have one recipe per
        // value.
        recipesRegistry.register((new SoulbindManaUpgradeRecipe(output, transferMana, transferSoulbind, recipe)).setRegistryName(new ResourceLocation("botania_reliquary", output.func_77973_b().getRegistryName().func_110623_a() + output.func_77960_j())));
    }

    public static ItemStack toStack(Item item) {
        // A null item maps to the shared ItemStack.field_190927_a instead of a new stack.
        if (item == null) return ItemStack.field_190927_a;
        return new ItemStack(item);
    }
}
