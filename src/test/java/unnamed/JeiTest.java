/*
 * Loads ReliquaryJeiPlugin once into a JeiStandIn and inspects what it registered: category uids
 * in order, catalyst stacks, the workbench click area, recipe wrappers per category, crafting
 * handlers and the subtype interpreter for TERRAPICK_BOREY. layout() mirrors how JEI shows a
 * recipe: the wrapper fills an Ingredients object, then the category places it into slots. drawn()
 * captures the text a wrapper draws through the font renderer's drawn list. One test instead loads
 * the mod in a separate JVM at tier 2 to check that the workbench category is absent there.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import java.util.Arrays;
import java.util.List;

import mezz.jei.Ingredients;
import mezz.jei.JeiStandIn;
import mezz.jei.RecipeLayout;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import unnamed.BotaniaReliquary.ItemHolder;
import vazkii.botania.common.item.ModItems;

/** The JEI plugin's categories, recipes, catalysts, click area and subtype interpreter. */
class JeiTest {
    /**
     * Filled once in load() after ModFixture.load(), so the mod's items and blocks exist when the
     * plugin registers.
     */
    static JeiStandIn jei;

    @BeforeAll
    static void load() {
        ModFixture.load();
        jei = JeiStandIn.load(new ReliquaryJeiPlugin());
    }

    /** Lays a wrapper out in its category as JEI shows it: the stacks of each slot, outputs marked by "out". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RecipeLayout layout(String uid, IRecipeWrapper w) {
        RecipeLayout layout = new RecipeLayout();
        Ingredients ingredients = new Ingredients();
        // The ingredients are gathered before setRecipe because the category receives them
        // together with the wrapper.
        w.getIngredients(ingredients);
        ((IRecipeCategory) jei.categories.get(uid)).setRecipe(layout, w, ingredients);
        return layout;
    }

    private static String drawn(IRecipeWrapper w) {
        Minecraft mc = Minecraft.func_71410_x();
        // Cleared before each draw so that only this wrapper's text is returned.
        mc.field_71466_p.drawn.clear();
        w.drawInfo(mc, 170, 64, 0, 0);
        // Lines are joined with "|" so that a multi-line draw compares as one string.
        return String.join("|", mc.field_71466_p.drawn);
    }

    @Test
    void pluginRegistersCategoriesRecipesCatalystsAndClickArea() {
        String bench = WeaponWorkbenchCategory.UID;
        // The key list is compared as a whole, so the categories must be registered in exactly
        // this order.
        assertEquals(Arrays.asList("botania_reliquary.borey_altar", DiceOfEternityCategory.UID, "botania_reliquary.dice_of_immortality",
                "botania_reliquary.gaia_loot", bench), Arrays.asList(jei.categories.keySet().toArray()));
        assertEquals(net.minecraft.item.Item.func_150898_a(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH), ((ItemStack) jei.catalysts.get(bench).get(0)).func_77973_b());
        assertEquals(ItemHolder.DICE_OF_ETERNITY, ((ItemStack) jei.catalysts.get(DiceOfEternityCategory.UID).get(0)).func_77973_b());
        assertEquals(net.minecraft.item.Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR), ((ItemStack) jei.catalysts.get("botania_reliquary.borey_altar").get(0)).func_77973_b());

        JeiStandIn.ClickArea area = jei.clickAreas.get(0);
        assertEquals(WeaponWorkbenchGui.class, area.gui);
        // The clickable region of WeaponWorkbenchGui as x, y, width and height.
        assertEquals(Arrays.asList(86, 42, 55, 47), Arrays.asList(area.x, area.y, area.width, area.height));
        // One click area opens two categories: the workbench and "starngelib.fuel.skin".
        assertEquals(Arrays.asList(bench, "starngelib.fuel.skin"), area.uids);

        // every skin recipe of the registry is shown: weapon and skin in, the skinned weapon out
        List<IRecipeWrapper> skins = jei.getRecipeWrappers(bench);
        assertEquals(SkinRegistry.createJeiRecipes().size(), skins.size());
        for (IRecipeWrapper w : skins) {
            // Slot 0 holds the weapon, slot 1 the skin and slot 2 the output; the output must be
            // the same item as slot 0, and slot 1's meta must equal the skin id read from the
            // output.
            RecipeLayout l = layout(bench, w);
            ItemStack out = l.slots.get(2).stacks.get(0);
            assertFalse(l.slots.get(2).input);
            assertEquals(l.slots.get(0).stacks.get(0).func_77973_b(), out.func_77973_b());
            assertEquals(l.slots.get(1).stacks.get(0).func_77960_j(), SkinRegistry.getStackSkin(out).id);
        }
        // The fuel cost of the first skin recipe is drawn with a thousands separator.
        assertEquals("Skin Fuel: 256,000", drawn(skins.get(0)));

        // altar recipes with their mana, dice tiers with their drops and names
        List<IRecipeWrapper> altar = jei.getRecipeWrappers("botania_reliquary.borey_altar");
        assertEquals(BoreyRecipes.RECIPES.size(), altar.size());
        RecipeLayout first = layout("botania_reliquary.borey_altar", altar.get(0));
        // The first altar recipe turns terraPick in slot 0 into TERRAPICK_BOREY in output slot 2,
        // and its drawn text is the mana cost.
        assertEquals(ModItems.terraPick, first.slots.get(0).stacks.get(0).func_77973_b());
        assertEquals(ItemHolder.TERRAPICK_BOREY, first.slots.get(2).stacks.get(0).func_77973_b());
        assertFalse(first.slots.get(2).input);
        assertEquals("10000 mana", drawn(altar.get(0)));

        List<IRecipeWrapper> dice = jei.getRecipeWrappers(DiceOfEternityCategory.UID);
        assertEquals(3, dice.size());
        RecipeLayout common = layout(DiceOfEternityCategory.UID, dice.get(0));
        assertEquals(ItemHolder.DICE_OF_ETERNITY, common.slots.get(0).stacks.get(0).func_77973_b());
        // A dice layout has one slot for the dice plus one per tier stack, so a tier with n drops
        // gives n + 1 slots.
        assertEquals(((DiceRecipeWrapper) dice.get(0)).tier.stacks.size() + 1, common.slots.size());
        assertEquals("Common", drawn(dice.get(0)));
        List<IRecipeWrapper> immortality = jei.getRecipeWrappers("botania_reliquary.dice_of_immortality");
        assertEquals(3, immortality.size());
        // In the immortality layouts, slot 1 is already an output.
        assertFalse(layout("botania_reliquary.dice_of_immortality", immortality.get(0)).slots.get(1).input);
    }

    @Test
    void jeiLoadsBelowTier5WithoutTheWorkbench() throws Exception {
        // The fresh JVM loads tier 2 with no extra mods; LoadTest.Host prints one "jei <uid>" line
        // per category.
        List<String> out = LoadTest.loadInFreshJvm("CLIENT", 2, "");
        assertTrue(out.contains("jei botania_reliquary.borey_altar"), out::toString);
        assertFalse(out.contains("jei " + WeaponWorkbenchCategory.UID));
    }

    @Test
    void diceTiersDropZeroWeightsAndSortLightestFirst() {
        // The three instances carry metas 1, 2 and 3 with weights 5, 0 and 1.
        DiceRecipeWrapper.Tier tier = new DiceRecipeWrapper.Tier(Arrays.asList(new com.dravinix.botania.item.ItemInstance(ItemHolder.RESOURCE, 1, 5),
                new com.dravinix.botania.item.ItemInstance(ItemHolder.RESOURCE, 2, 0), new com.dravinix.botania.item.ItemInstance(ItemHolder.RESOURCE, 3, 1)), "t");
        // Meta 2, with weight 0, is dropped; meta 3 (weight 1) comes before meta 1 (weight 5).
        assertEquals(Arrays.asList(3, 1), Arrays.asList(tier.stacks.get(0).func_77960_j(), tier.stacks.get(1).func_77960_j()));
        assertEquals(2, tier.stacks.size());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void tippingRecipesShowInTheCraftingTab() {
        IRecipe tipping = ForgeRegistries.RECIPES.getValue(new ResourceLocation(BotaniaReliquary.MOD_ID, "terrapick_borey_tipping"));
        // The handler is looked up by recipe class under the vanilla crafting uid, which is what
        // puts the tipping recipe in the crafting tab.
        IRecipeWrapperFactory factory = jei.handlers.get(VanillaRecipeCategoryUid.CRAFTING).get(BoreyTerrapickRecipe.class);
        Ingredients ingredients = new Ingredients();
        factory.getRecipeWrapper(tipping).getIngredients(ingredients);
        // Input slot 1 of the tipping recipe holds Botania's elementium pick.
        assertEquals(ModItems.elementiumPick, ingredients.getInputs(VanillaTypes.ITEM).get(1).get(0).func_77973_b());
        ItemStack out = ingredients.getOutputs(VanillaTypes.ITEM).get(0).get(0);
        assertTrue(TerraPickBorey.TerraPickData.isTipped(out), "the shown pick is tipped");
        assertNotNull(jei.handlers.get(VanillaRecipeCategoryUid.CRAFTING).get(TerrapickUpgradeRecipe.class));
    }

    @Test
    void subtypeInterpreterTellsPicksApartByLevel() {
        ISubtypeRegistry.ISubtypeInterpreter interpreter = jei.interpreters.get(ItemHolder.TERRAPICK_BOREY);
        // A plain stack gives "", createStack(-1, 0) gives "demo", and createStack(3) gives "3",
        // so picks of different levels become separate JEI entries.
        assertEquals("", interpreter.apply(new ItemStack(ItemHolder.TERRAPICK_BOREY)));
        assertEquals("demo", interpreter.apply(TerraPickBorey.TerraPickData.createStack(-1, 0)));
        assertEquals("3", interpreter.apply(TerraPickBorey.TerraPickData.createStack(3)));
    }
}
