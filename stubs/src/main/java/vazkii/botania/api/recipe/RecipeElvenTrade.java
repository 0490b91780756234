// Stand-in for Botania's elven trade recipe: inputs (stacks or ore names) thrown in a portal give outputs.
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeElvenTrade {
    private final List<ItemStack> outputs;
    private final List<Object> inputs;

    public RecipeElvenTrade(ItemStack[] outputs, Object... inputs) {
        this.outputs = Arrays.asList(outputs);
        this.inputs = Arrays.asList(inputs);
    }

    public List<ItemStack> getOutputs() {
        return outputs;
    }

    public List<Object> getInputs() {
        return inputs;
    }

    // True when each input is met by a different stack; with remove, one item of each is used up.
    public boolean matches(List<ItemStack> stacks, boolean remove) {
        List<ItemStack> left = new ArrayList<>(stacks);
        List<ItemStack> used = new ArrayList<>();
        for (Object input : inputs) {
            ItemStack hit = null;
            for (ItemStack stack : left)
                if (matches(input, stack)) { hit = stack; break; }
            if (hit == null) return false;
            left.remove(hit);
            used.add(hit);
        }
        if (remove) for (ItemStack stack : used) stack.func_190918_g(1);
        return true;
    }

    // An ItemStack input matches the same item and meta (wildcard allowed); a String matches an ore name.
    static boolean matches(Object input, ItemStack stack) {
        if (stack.func_190926_b()) return false;
        if (input instanceof ItemStack) {
            ItemStack in = (ItemStack) input;
            return in.func_77973_b() == stack.func_77973_b()
                    && (in.func_77960_j() == OreDictionary.WILDCARD_VALUE || in.func_77960_j() == stack.func_77960_j());
        }
        if (input instanceof String)
            for (int id : OreDictionary.getOreIDs(stack))
                if (OreDictionary.getOreName(id).equals(input)) return true;
        return false;
    }
}
