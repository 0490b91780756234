package unnamed;

import com.dravinix.botania_reliquary.energy.boreAlissUrELiQ;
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
        // Five categories are registered here, but only four have register(...) calls below.
        registry.addRecipeCategories(
                new boREalIssURelIq(guiHelper),
                new BOREaLissurElIq(guiHelper),
                new borEAlIssUReLiq(guiHelper),
                new BorEaLiSsUrEliq(guiHelper),
                new bORealiSSurEliQ(guiHelper)
        );
    }

    @Override
    public void register(@Nonnull IModRegistry registry) {
        boREalIssURelIq.boRealiSSuRELIQ(registry);
        BOREaLissurElIq.boRealiSSuRELIQ(registry);
        borEAlIssUReLiq.boRealiSSuRELIQ(registry);
        BorEaLiSsUrEliq.boRealiSSuRELIQ(registry);

        registry.handleRecipes(BorealISsurELiQ.class, recipe -> new bOReALISSURELiq(
                (BorealISsurELiQ) recipe,
                registry.getJeiHelpers()
        ), VanillaRecipeCategoryUid.CRAFTING);
        registry.handleRecipes(BOreAliSsUreliQ.class, recipe -> new bOreaLiSsUrEliQ(
                (BOreAliSsUreliQ) recipe,
                registry.getJeiHelpers()
        ), VanillaRecipeCategoryUid.CRAFTING);

        // Below tier 5 there is no workbench nor skin fuel, so their part is left out and JEI still loads.
        if (BORealissUreLiq.BORealissUreLiq_2.WEAPON_WORKBENCH == null)
            return;
        registry.addRecipeCatalyst(
                new ItemStack(BORealissUreLiq.BORealissUreLiq_2.WEAPON_WORKBENCH),
                "botania_reliquary:weapon_workbench"
        );
        // The click area is 55 by 47 at (86, 42) in BOReaLISSUrELIQ. It opens both the workbench
        // and the fuel categories.
        registry.addRecipeClickArea(BOReaLISSUrELIQ.class, 86, 42, 55, 47, "botania_reliquary:weapon_workbench",
                FuelCategory.getId(boreAlissUrELiQ.boRealiSSuRELIQ));
        registry.handleRecipes(BOreAliSsUrELIq.class, recipe -> new BOrEAlISsurelIq(
                (BOreAliSsUrELIq) recipe
        ), "botania_reliquary:weapon_workbench");
        registry.addRecipes(SkinRegistry.createJeiRecipes(), "botania_reliquary:weapon_workbench");
        List<BOreAliSsUrELIq> slasherRecipes = createSlasherRecipes();
        registry.addRecipes(slasherRecipes, "botania_reliquary:weapon_workbench");
    }

    /**
     * Returns an empty list when either item is null, so JEI still loads.
     */
    private static List<BOreAliSsUrELIq> createSlasherRecipes(){
        List<BOreAliSsUrELIq> recipes = new ArrayList<>();
        if (BORealissUreLiq.boreAlissUrELiQ.GAIA_SLASHER == null)
            return recipes;
        if(BOReAlissuRelIq.bOreALIsSUrEliQ == null)
            return recipes;

        // There are five slasher metadata variants, 0 to 4.
        for (int i = 0; i < 5; i++) {
            ItemStack usedSlasher = new ItemStack(BORealissUreLiq.boreAlissUrELiQ.GAIA_SLASHER, 1, i);
            int manaToConsume = BoReAlISSuReLIQ.bOreALIsSUrEliQ(usedSlasher);
            // The stack size carries the mana cost, and meta 2038 is fixed.
            ItemStack createdTerraPick = new ItemStack(BOReAlissuRelIq.bOreALIsSUrEliQ, manaToConsume, 2038);
            // The bound result is a copy, so usedSlasher stays unbound.
            ItemStack boundSlasher = usedSlasher.func_77946_l();
            com.dravinix.botania_reliquary.items.relics.bOReaLIssURelIQ.boRealiSSuRELIQ(boundSlasher, true);
            BOreAliSsUrELIq recipe = new BOreAliSsUrELIq(usedSlasher, createdTerraPick, boundSlasher);
            recipes.add(recipe);
        }
        return recipes;
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry) {
        IModPlugin.super.registerItemSubtypes(subtypeRegistry);
        subtypeRegistry.registerSubtypeInterpreter(
                BORealissUreLiq.boreAlissUrELiQ.TERRAPICK_BOREY,
                RelicSubtypeInterpreter.INSTANCE
        );
    }
}
