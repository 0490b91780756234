// Stand-in for JEI's subtype registry: items whose stacks are told apart by an interpreter.
package mezz.jei.api;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface ISubtypeRegistry {
    void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter);

    interface ISubtypeInterpreter {
        String apply(ItemStack stack);
    }
}
