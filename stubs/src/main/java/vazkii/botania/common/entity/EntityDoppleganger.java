// Stand-in for Botania's Gaia Guardian: a plain living entity summoned above a block, normal or hard mode.
package vazkii.botania.common.entity;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityDoppleganger extends EntityLiving {
    private boolean hardMode;

    public EntityDoppleganger(World world) {
        super(world);
    }

    // Spawns the guardian 3 blocks above pos and uses up one summoning item unless the player is in creative.
    public static boolean spawn(EntityPlayer player, ItemStack stack, World world, BlockPos pos, boolean hard) {
        // Unlike Botania, spawns without checking the beacon, pylons or arena.
        if (world.field_72995_K) return true;
        EntityDoppleganger e = new EntityDoppleganger(world);
        e.hardMode = hard;
        e.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 3, pos.func_177952_p() + 0.5);
        if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return world.func_72838_d(e);
    }

    @Override
    public void func_70014_b(NBTTagCompound cmp) {
        super.func_70014_b(cmp);
        cmp.func_74757_a("hardMode", hardMode);
    }

    @Override
    public void func_70037_a(NBTTagCompound cmp) {
        super.func_70037_a(cmp);
        hardMode = cmp.func_74767_n("hardMode");
    }
}
