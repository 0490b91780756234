// Stand-in for Botania's mana infusion recipe: an input (stack or ore name) turned into an output for mana.
package vazkii.botania.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeManaInfusion {
    private final ItemStack output;
    private final Object input;
    private final int mana;

    public RecipeManaInfusion(ItemStack output, Object input, int mana) {
        this.output = output;
        this.input = input;
        this.mana = mana;
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getManaToConsume() {
        return mana;
    }

    public boolean matches(ItemStack stack) {
        return RecipeElvenTrade.matches(input, stack);
    }
}
