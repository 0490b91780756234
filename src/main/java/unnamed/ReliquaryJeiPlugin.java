/*
 * JEI finds this plugin through the JEIPlugin annotation and calls its hooks. registerCategories
 * creates five categories, register fills them with recipes, catalysts and wrapper factories, and
 * registerItemSubtypes makes JEI tell Borey terra picks apart by their tag. The weapon workbench
 * half of register runs only when that block exists, and createSlasherRecipes likewise returns an
 * empty list when its items are missing.
 */
package unnamed;

import com.dravinix.botania_reliquary.energy.SkinFuel;
import com.dravinix.botania_reliquary.items.relics.GaiaSlasher;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.integration.jei.category.FuelCategory;

@JEIPlugin
public class ReliquaryJeiPlugin implements IModPlugin {
    public ReliquaryJeiPlugin() {
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
        // Each category's uid must match the string used when recipes, catalysts and click areas
        // are added for it in register, such as "botania_reliquary:weapon_workbench".
        registry.addRecipeCategories(
                new BoreyAltarRecipeCategory(guiHelper),
                new DiceOfEternityCategory(guiHelper),
                new DiceOfImmortalityCategory(guiHelper),
                new GaiaLootCategory(guiHelper),
                new WeaponWorkbenchCategory(guiHelper)
        );
    }

    @Override
    public void register(@Nonnull IModRegistry registry) {
        BoreyAltarRecipeCategory.register(registry);
        DiceOfEternityCategory.registerRecipes(registry);
        DiceOfImmortalityCategory.registerRecipes(registry);
        GaiaLootCategory.register(registry);

        // For each BoreyTerrapickRecipe that JEI finds in the crafting category, it builds a
        // wrapper with this factory. The next call does the same for TerrapickUpgradeRecipe.
        registry.handleRecipes(BoreyTerrapickRecipe.class, recipe -> new BoreyRecipeWrapper(
                recipe,
                registry.getJeiHelpers()
        ), VanillaRecipeCategoryUid.CRAFTING);
        registry.handleRecipes(TerrapickUpgradeRecipe.class, recipe -> new TerrapickRecipeWrapper(
                recipe,
                registry.getJeiHelpers()
        ), VanillaRecipeCategoryUid.CRAFTING);

        // Below tier 5 there is no workbench nor skin fuel, so their part is left out and JEI still loads.
        if (BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH == null)
            return;
        // Registering the block as a catalyst shows it alongside the workbench category.
        registry.addRecipeCatalyst(
                new ItemStack(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH),
                "botania_reliquary:weapon_workbench"
        );
        // The click area is 55 by 47 at (86, 42) in WeaponWorkbenchGui. It opens both the workbench
        // and the fuel categories.
        registry.addRecipeClickArea(WeaponWorkbenchGui.class, 86, 42, 55, 47, "botania_reliquary:weapon_workbench",
                FuelCategory.getId(SkinFuel.skinFuel));
        // This factory has to be registered for JEIWeaponWorkbenchRecipe, because the list from
        // createSlasherRecipes below holds only that type.
        registry.handleRecipes(JEIWeaponWorkbenchRecipe.class, recipe -> new FuelSkinRecipe(
                recipe
        ), "botania_reliquary:weapon_workbench");
        registry.addRecipes(SkinRegistry.createJeiRecipes(), "botania_reliquary:weapon_workbench");
        registry.addRecipes(createSlasherRecipes(), "botania_reliquary:weapon_workbench");
    }

    private static List<JEIWeaponWorkbenchRecipe> createSlasherRecipes(){
        // Returns an empty list when the slasher or the dummy item is missing, since building the
        // stacks needs both.
        List<JEIWeaponWorkbenchRecipe> recipes = new ArrayList<>();
        if (BotaniaReliquary.ItemHolder.GAIA_SLASHER == null)
            return recipes;
        if(TechnicalBotaniaItems.dummy == null)
            return recipes;

        for (int i = 0; i < 5; i++) {
            // Metadata 0 to 4 gives five recipes, each turning a used slasher plus its augment
            // stack into a merciful slasher.
            ItemStack usedSlasher = new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, i);
            int augmentCount = WeaponWorkbenchTile.getAugmentBonus(usedSlasher);
            // The stack size carries the augment count, and meta 2038 is fixed.
            ItemStack augment = new ItemStack(TechnicalBotaniaItems.dummy, augmentCount, 2038);
            // The stack is copied so that only the output carries the merciful flag.
            ItemStack boundSlasher = usedSlasher.func_77946_l();
            GaiaSlasher.setMerciful(boundSlasher, true);
            recipes.add(new JEIWeaponWorkbenchRecipe(usedSlasher, augment, boundSlasher));
        }
        return recipes;
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
        // The interface's default runs first, and then the interpreter is tied to TERRAPICK_BOREY.
        IModPlugin.super.registerItemSubtypes(subtypeRegistry);
        subtypeRegistry.registerSubtypeInterpreter(
                BotaniaReliquary.ItemHolder.TERRAPICK_BOREY,
                RelicSubtypeInterpreter.INSTANCE
        );
    }
}
