// Stand-in for ExtraBotany's thrown projectile base: moves with its motion each tick, falls unless it
// has no gravity, and calls onImpact on the first living entity (not its thrower) it touches.
package com.meteor.extrabotany.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowableCopy extends Entity {
    protected EntityLivingBase thrower;

    public EntityThrowableCopy(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowableCopy(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.field_70131_O * 0.85 - 0.1, thrower.field_70161_v);
    }

    protected abstract void onImpact(RayTraceResult result);

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(0.3))) {
            if (e != thrower && e instanceof EntityLivingBase) {
                onImpact(new RayTraceResult(e));
                break;
            }
        }
        if (!field_70128_L && !func_189652_ae()) field_70181_x -= 0.03;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
    }
}
