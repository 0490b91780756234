// Stand-in for Minecraft's item entity: a dropped item stack with a pickup delay and an age, picked up by touching players.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    public int field_145804_b;
    public int field_70292_b;
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        // The lifespan stays 6000 here. Forge takes it from the item's own entity lifespan.
        func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() { }

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { item = stack; }
    public void func_174869_p() { field_145804_b = 0; }
    public void func_174868_q() { field_145804_b = 10; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_145804_b > 0 && field_145804_b != 32767) field_145804_b--;
        field_70292_b++;
        // No expire event is posted, so nothing can extend the lifespan. The item also neither
        // moves nor merges.
        if (item.func_190926_b() || field_70170_p != null && !field_70170_p.field_72995_K && field_70292_b >= lifespan) func_70106_y();
    }

    public void func_70100_b(EntityPlayer player) {
        if (field_70170_p == null || field_70170_p.field_72995_K || field_145804_b > 0 || field_70128_L) return;
        // There is no pickup event or owner check here, unlike Forge, so any touching player takes
        // the stack.
        player.field_71071_by.func_70441_a(item);
        if (item.func_190926_b()) func_70106_y();
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74777_a("Age", (short) field_70292_b);
        tag.func_74777_a("PickupDelay", (short) field_145804_b);
        tag.func_74768_a("Lifespan", lifespan);
        if (!item.func_190926_b()) tag.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        field_70292_b = tag.func_74765_d("Age");
        field_145804_b = tag.func_74765_d("PickupDelay");
        if (tag.func_74764_b("Lifespan")) lifespan = tag.func_74762_e("Lifespan");
        func_92058_a(new ItemStack(tag.func_74775_l("Item")));
        if (item.func_190926_b()) func_70106_y();
    }
}
