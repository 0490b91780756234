/*
 * Backs the screen opened for a BlackHoleAmuletItem held in the main hand: an 18-slot
 * StackInventory bound to that stack, shown beside the player's inventory. The container stays
 * valid only while the same stack is still in hand. On close, the inventory's items list is
 * written back into the held stack's tag.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import ru.nikitavov.starngelib.api.container.CustomContainer;
import ru.nikitavov.starngelib.api.container.slot.SlotFake;
import ru.nikitavov.starngelib.util.itemutil.NBTTagCompoundHelper;

@SuppressWarnings("NullableProblems")
public class RelicContainer extends CustomContainer {

    public StackInventory inventory;
    public ItemStack relicStack;

    public RelicContainer(EntityPlayer player) {
        super(player);
        this.relicStack = player.func_184614_ca();

        // A held item that is not the amulet leaves relicStack empty and skips building slots, so
        // the check in func_75145_c fails and the screen closes.
        if (!(this.relicStack.func_77973_b() instanceof BlackHoleAmuletItem)) {
            this.relicStack = ItemStack.field_190927_a;
            return;
        }

        inventory = new StackInventory(18, this.relicStack);
        this.addInventoryPlayer(player, 35, 18, 105, 18, 35, 18, 163);

        for (int j = 0; j < 18; ++j) {
            // Lays out two rows of nine with 20-pixel spacing; for example index 10 gives column
            // 1, row 1, so x 47 and y 58.
            this.func_75146_a(new SlotFake(inventory, index, 27 + index % 9 * 20, 38 + index / 9 * 20));
            ++index;
        }

    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);

        ItemStack stack = player.func_184614_ca();
        if(stack.func_190926_b() || ! (stack.func_77973_b() instanceof BlackHoleAmuletItem)) return;
        // When the container closes, the current main-hand stack gets the inventory contents as
        // its items list; its other tags (the owner) stay.
        NBTTagCompoundHelper.ensureTagCompound(stack).func_74782_a("items", this.inventory.serializeNBT().func_74781_a("items"));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return !this.relicStack.func_190926_b() && this.relicStack.func_77973_b() instanceof BlackHoleAmuletItem && player.func_184614_ca().equals(relicStack);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {
        Slot slot = this.func_75139_a(slotId);

        if (!slot.func_75216_d()) return ItemStack.field_190927_a;

        ItemStack stack = slot.func_75211_c();

        // Slots from 27 up merge into 0 to 26 and the rest into 27 to 35, end exclusive; returning
        // an empty stack tells the caller not to repeat the transfer.
        if (slotId >= 27) func_75135_a(stack, 0, 27, false);
        else func_75135_a(stack, 27, 36, false);

        return ItemStack.field_190927_a;
    }

}
