// Stand-in for Minecraft's player inventory container: slots for the armor, main inventory, hotbar and off hand.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ContainerPlayer extends Container {
    private final EntityPlayer player;

    public ContainerPlayer(InventoryPlayer inventory, boolean localWorld, EntityPlayer player) {
        this.player = player;
        // Minecraft's version begins with the crafting result and 2x2 grid slots, so its slot
        // numbers are five higher than these.
        for (int k = 0; k < 4; k++) {
            EntityEquipmentSlot armor = EntityEquipmentSlot.values()[5 - k];
            func_75146_a(new Slot(inventory, 39 - k, 8, 8 + k * 18) {
                @Override
                public int func_75219_a() { return 1; }
                @Override
                public boolean func_75214_a(ItemStack stack) { return stack.func_77973_b().isValidArmor(stack, armor, ContainerPlayer.this.player); }
            });
        }
        for (int i = 9; i < 36; i++) func_75146_a(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
        func_75146_a(new Slot(inventory, 40, 77, 62));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) { return true; }
}
