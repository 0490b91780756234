// Stand-in for JEI's recipe layout: records each slot's position, role and the stacks shown in it.
package mezz.jei;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;

import net.minecraft.item.ItemStack;

public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
    public final Map<Integer, SlotInfo> slots = new TreeMap<>();

    @Override
    public IGuiItemStackGroup getItemStacks() {
        return this;
    }

    @Override
    public void init(int slotIndex, boolean input, int x, int y) {
        slots.put(slotIndex, new SlotInfo(input, x, y));
    }

    @Override
    public void set(int slotIndex, List<ItemStack> ingredients) {
        SlotInfo slot = slots.get(slotIndex);
        if (slot == null) throw new IllegalArgumentException("slot " + slotIndex + " was not initialised");
        slot.stacks = ingredients == null ? new ArrayList<>() : new ArrayList<>(ingredients);
    }

    @Override
    public void set(int slotIndex, ItemStack ingredient) {
        set(slotIndex, ingredient == null ? null : Collections.singletonList(ingredient));
    }

    /** One slot of the layout. */
    public static class SlotInfo {
        public final boolean input;
        public final int x, y;
        public List<ItemStack> stacks = new ArrayList<>();

        SlotInfo(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }
}
