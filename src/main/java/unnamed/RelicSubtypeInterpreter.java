/*
 * Gives JEI a subtype key for Borey terra picks so their variants list separately. A tagged pick
 * maps to "demo" or to its level, so level 3 gives "3".
 */
package unnamed;

import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import com.dravinix.botania_reliquary.items.relics.TerraPickBoreyBase;

import mezz.jei.api.ISubtypeRegistry;

import net.minecraft.item.ItemStack;

public class RelicSubtypeInterpreter implements ISubtypeRegistry.ISubtypeInterpreter {

    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final RelicSubtypeInterpreter INSTANCE = new RelicSubtypeInterpreter();

    private RelicSubtypeInterpreter() {
    }


    @Override
    public String apply(ItemStack stack) {
        if(stack.func_77942_o() && stack.func_77973_b() instanceof TerraPickBoreyBase){
            return TerraPickBorey.TerraPickData.isDemo(stack) ?
                    "demo" :
                    ""+TerraPickBorey.TerraPickData.getLevel(stack);
        }
        // Untagged stacks and all other items get the empty key, so they are not split into
        // subtypes.
        return "";
    }
}
