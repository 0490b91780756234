// Stand-in for JEI's loader and registries: runs plugins and records what they register for reading back.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IStackHelper;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableBuilder;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class JeiStandIn implements IModRegistry, IRecipeCategoryRegistration, ISubtypeRegistry, IJeiHelpers,
        IGuiHelper, IStackHelper {
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new HashMap<>();
    public final Map<String, Map<Class<?>, IRecipeWrapperFactory<?>>> handlers = new HashMap<>();
    public final Map<String, List<Object>> catalysts = new HashMap<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();
    public final Map<Item, ISubtypeInterpreter> interpreters = new HashMap<>();

    /** Runs the plugins the way JEI does: subtypes, then categories, then recipes. */
    public static JeiStandIn load(IModPlugin... plugins) {
        JeiStandIn jei = new JeiStandIn();
        // Unlike JEI, a plugin that throws stops the whole load here, and JEI's ingredient
        // registration and runtime-available steps are never run.
        for (IModPlugin plugin : plugins) plugin.registerItemSubtypes(jei);
        for (IModPlugin plugin : plugins) plugin.registerCategories(jei);
        for (IModPlugin plugin : plugins) plugin.register(jei);
        return jei;
    }

    /** The recipes of a category as wrappers: through a registered factory, or the recipe itself. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IRecipeWrapper> getRecipeWrappers(String uid) {
        List<IRecipeWrapper> out = new ArrayList<>();
        Map<Class<?>, IRecipeWrapperFactory<?>> factories = handlers.getOrDefault(uid, Collections.emptyMap());
        for (Object recipe : recipes.getOrDefault(uid, Collections.emptyList())) {
            IRecipeWrapperFactory factory = null;
            for (Map.Entry<Class<?>, IRecipeWrapperFactory<?>> e : factories.entrySet())
                if (e.getKey().isInstance(recipe)) factory = e.getValue();
            if (factory != null) out.add(factory.getRecipeWrapper(recipe));
            else if (recipe instanceof IRecipeWrapper) out.add((IRecipeWrapper) recipe);
        }
        return out;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> list, String uid) {
        recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(list);
    }

    @Override
    public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String uid) {
        handlers.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(recipeClass, factory);
    }

    @Override
    public void addRecipeCatalyst(Object catalyst, String... uids) {
        for (String uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> gui, int x, int y, int w, int h, String... uids) {
        clickAreas.add(new ClickArea(gui, x, y, w, h, uids));
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... list) {
        for (IRecipeCategory<?> category : list) categories.put(category.getUid(), category);
    }

    @Override
    public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter) {
        interpreters.put(item, interpreter);
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IStackHelper getStackHelper() {
        return this;
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resource, int u, int v, int width, int height) {
        return new Drawable(resource, u, v, width, height, null);
    }

    @Override
    public IDrawable createDrawableIngredient(Object ingredient) {
        return new Drawable(null, 0, 0, 16, 16, ingredient);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resource, int u, int v, int width, int height) {
        return new Drawable(resource, u, v, width, height, null);
    }

    /** A wildcard stack stands for every variant the item lists; any other stack for itself. */
    @Override
    public List<ItemStack> getSubtypes(ItemStack stack) {
        if (stack.func_190926_b()) return new ArrayList<>();
        if (stack.func_77960_j() != OreDictionary.WILDCARD_VALUE)
            return new ArrayList<>(Collections.singletonList(stack.func_77946_l()));
        // Only the search tab is asked and each variant keeps the count getSubItems gives it,
        // whereas JEI asks each of the item's creative tabs and sets every variant to the wildcard
        // stack's count.
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        stack.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, list);
        if (list.isEmpty()) list.add(new ItemStack(stack.func_77973_b(), 1, 0));
        return new ArrayList<>(list);
    }

    /** A region of a GUI that opens the given categories when clicked. */
    public static class ClickArea {
        public final Class<? extends GuiContainer> gui;
        public final int x, y, width, height;
        public final List<String> uids;

        ClickArea(Class<? extends GuiContainer> gui, int x, int y, int width, int height, String... uids) {
            this.gui = gui;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.uids = Arrays.asList(uids);
        }
    }
}
