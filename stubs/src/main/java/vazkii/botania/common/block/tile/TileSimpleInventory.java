// Stand-in for Botania's tile with a small item inventory, saved under "Items" in the tile's NBT.
package vazkii.botania.common.block.tile;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * No item-handler capability is exposed here, unlike Botania's tile, which offers its handler
 * through Forge capabilities.
 */
public abstract class TileSimpleInventory extends TileEntity {
    protected SimpleItemStackHandler itemHandler = createItemHandler();

    public abstract int getSizeInventory();

    protected SimpleItemStackHandler createItemHandler() {
        return new SimpleItemStackHandler(this, true);
    }

    public IItemHandlerModifiable getItemHandler() {
        return itemHandler;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound cmp) {
        NBTTagCompound out = super.func_189515_b(cmp);
        writePacketNBT(out);
        return out;
    }

    @Override
    public void func_145839_a(NBTTagCompound cmp) {
        super.func_145839_a(cmp);
        readPacketNBT(cmp);
    }

    /**
     * Writes every slot, empty ones too, and no size entry, unlike the Forge ItemStackHandler
     * format Botania uses, which skips empty stacks and stores the size.
     */
    public void writePacketNBT(NBTTagCompound cmp) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            NBTTagCompound tag = itemHandler.getStackInSlot(i).func_77955_b(new NBTTagCompound());
            tag.func_74768_a("Slot", i);
            list.func_74742_a(tag);
        }
        cmp.func_74782_a("Items", list);
    }

    /**
     * Only overwrites the slots listed in the tag, so other slots keep their stacks; Botania
     * instead rebuilds the handler before loading, which clears them.
     */
    public void readPacketNBT(NBTTagCompound cmp) {
        NBTTagList list = cmp.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74762_e("Slot");
            if (slot >= 0 && slot < itemHandler.getSlots()) itemHandler.setStackInSlot(slot, new ItemStack(tag));
        }
    }

    // Item handler of the tile; with allowWrite false, automation may neither insert nor extract.
    protected static class SimpleItemStackHandler implements IItemHandlerModifiable {
        private final TileSimpleInventory tile;
        private final boolean allowWrite;
        private final ItemStack[] stacks;

        public SimpleItemStackHandler(TileSimpleInventory tile, boolean allowWrite) {
            this.tile = tile;
            this.allowWrite = allowWrite;
            stacks = new ItemStack[tile.getSizeInventory()];
            Arrays.fill(stacks, ItemStack.field_190927_a);
        }

        @Override
        public int getSlots() {
            return stacks.length;
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return stacks[slot];
        }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) {
            stacks[slot] = stack;
            tile.func_70296_d();
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (!allowWrite || stack.func_190926_b()) return stack;
            ItemStack cur = stacks[slot];
            if (!cur.func_190926_b() && !(cur.func_77969_a(stack) && ItemStack.func_77970_a(cur, stack))) return stack;
            int room = Math.min(getStackLimit(slot, stack), stack.func_77976_d()) - cur.func_190916_E();
            if (room <= 0) return stack;
            ItemStack rest = stack.func_77946_l();
            ItemStack moved = rest.func_77979_a(room);
            if (!simulate) {
                if (!cur.func_190926_b()) moved.func_190917_f(cur.func_190916_E());
                setStackInSlot(slot, moved);
            }
            return rest;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            if (!allowWrite || amount <= 0 || stacks[slot].func_190926_b()) return ItemStack.field_190927_a;
            ItemStack copy = stacks[slot].func_77946_l();
            ItemStack out = copy.func_77979_a(amount);
            if (!simulate) setStackInSlot(slot, copy);
            return out;
        }

        @Override
        public int getSlotLimit(int slot) {
            return 64;
        }

        protected int getStackLimit(int slot, ItemStack stack) {
            return getSlotLimit(slot);
        }
    }
}
