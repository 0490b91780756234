// Stand-in for Minecraft's mob base: AI task lists, experience value and follow range.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;

    public EntityLiving(World world) {
        super(world);
        func_184651_r();
    }

    protected void func_184651_r() { }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            field_70715_bh.func_75774_a();
            // Only the two task lists tick here. Minecraft also updates navigation and the move,
            // look and jump helpers.
            field_70714_bg.func_75774_a();
        }
    }
}
