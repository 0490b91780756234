package unnamed;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.nikitavov.starngelib.util.itemutil.NBTTagCompoundHelper;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;

public class StackInventory extends CommonInventory {
    public StackInventory(int size, boolean canInsert, boolean canExtract) {
        super(size, false, false, canInsert, canExtract);
    }

    public StackInventory(int size, ItemStack reliq) {
        this(size, true, true);

        // Loads the contents from reliq's tag, creating the tag if the stack lacks one.
        deserializeNBT(NBTTagCompoundHelper.ensureTagCompound(reliq));
    }

    @Override
    public void deserializeNBT(NBTTagCompound compound) {
        this.stacks.clear();
        // 10 is the NBT compound tag type. Entries fill slots in list order from 0, and no slot
        // index is stored.
        NBTTagList list = compound.func_150295_c("items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound nbttagcompound = list.func_150305_b(i);
            ItemStack toPut = new ItemStack(nbttagcompound);
            this.stacks.set(i, toPut);
        }
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagList nbttaglist = new NBTTagList();

        for (ItemStack stack : this.stacks) {
            // Empty slots are skipped, so after a round trip the stacks move down to the lowest
            // slots.
            if (!stack.func_190926_b()) {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                // The stack is written as it is, count and tag included.
                stack.func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74782_a("items", nbttaglist);
        return compound;
    }
}
