/*
 * Inventory whose contents are saved as an "items" list in an NBT compound, one entry per
 * non-empty stack; the stack-based constructor loads it from that stack's tag.
 */
package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.nikitavov.starngelib.util.itemutil.NBTTagCompoundHelper;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;

public class StackInventory extends CommonInventory {
    public StackInventory(int size, boolean canInsert, boolean canExtract) {
        // The two false arguments are fixed for every instance; only the insert and extract
        // permissions come from the caller.
        super(size, false, false, canInsert, canExtract);
    }

    public StackInventory(int size, ItemStack stack) {
        this(size, true, true);

        // Loads the contents from the stack's tag, creating the tag if the stack lacks one.
        deserializeNBT(NBTTagCompoundHelper.ensureTagCompound(stack));
    }

    @Override
    public void deserializeNBT(NBTTagCompound compound) {
        this.stacks.clear();
        // Type 10 is the NBT compound tag, so entries of any other type are not read.
        NBTTagList list = compound.func_150295_c("items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound itemTag = list.func_150305_b(i);
            // Entries fill slots 0, 1, 2 in list order rather than their old slots, because
            // serializeNBT leaves out empty stacks: a stack saved from slot 3 with slots 0 to 2
            // empty loads into slot 0.
            this.stacks.set(i, new ItemStack(itemTag));
        }
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagList list = new NBTTagList();

        for (ItemStack stack : this.stacks) {
            if (!stack.func_190926_b()) {
                NBTTagCompound itemTag = new NBTTagCompound();
                // The stack is written as it is, count and tag included.
                stack.func_77955_b(itemTag);
                list.func_74742_a(itemTag);
            }
        }
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74782_a("items", list);
        return compound;
    }
}
