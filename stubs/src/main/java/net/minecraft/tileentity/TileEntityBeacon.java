// Stand-in for Minecraft's beacon: counts its pyramid levels of beacon-base blocks and gives its effects to players in range.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class TileEntityBeacon extends TileEntity implements ITickable, IInventory {
    private int levels;
    @Nullable
    private Potion primaryEffect, secondaryEffect;
    private ItemStack payment = ItemStack.field_190927_a;

    @Override
    public void func_73660_a() {
        if (field_145850_b.func_82737_E() % 80L == 0L) func_174908_m();
    }

    public void func_174908_m() {
        if (field_145850_b == null) return;
        levels = 0;
        // Levels are counted here even when the beam is blocked above the beacon, while Minecraft
        // gives no levels in that case.
        for (int i = 1; i <= 4 && isLayerComplete(i); i++) levels = i;
        if (levels == 0 || field_145850_b.field_72995_K || primaryEffect == null) return;
        double range = levels * 10 + 10;
        int amplifier = levels >= 4 && primaryEffect == secondaryEffect ? 1 : 0;
        int x = field_174879_c.func_177958_n(), y = field_174879_c.func_177956_o(), z = field_174879_c.func_177952_p();
        // The top of the box is fixed at y 256 here, while Minecraft's box reaches the range plus
        // the world height above the beacon.
        AxisAlignedBB box = new AxisAlignedBB(x - range, y - range, z - range, x + 1 + range, 256, z + 1 + range);
        for (EntityPlayer player : field_145850_b.func_72872_a(EntityPlayer.class, box)) {
            player.func_70690_d(new PotionEffect(primaryEffect, (9 + levels * 2) * 20, amplifier, true, true));
            if (levels >= 4 && secondaryEffect != null && secondaryEffect != primaryEffect) {
                player.func_70690_d(new PotionEffect(secondaryEffect, (9 + levels * 2) * 20, 0, true, true));
            }
        }
    }

    private boolean isLayerComplete(int layer) {
        int y = field_174879_c.func_177956_o() - layer;
        for (int x = field_174879_c.func_177958_n() - layer; x <= field_174879_c.func_177958_n() + layer; x++) {
            for (int z = field_174879_c.func_177952_p() - layer; z <= field_174879_c.func_177952_p() + layer; z++) {
                BlockPos pos = new BlockPos(x, y, z);
                if (!field_145850_b.func_180495_p(pos).func_177230_c().isBeaconBase(field_145850_b, pos, field_174879_c)) return false;
            }
        }
        return true;
    }

    @Override
    public int func_70302_i_() { return 1; }
    @Override
    public ItemStack func_70301_a(int index) { return index == 0 ? payment : ItemStack.field_190927_a; }
    @Override
    public void func_70299_a(int index, ItemStack stack) { if (index == 0) payment = stack; }
    @Override
    public int func_70297_j_() { return 1; }
    @Override
    public String func_70005_c_() { return "container.beacon"; }

    @Override
    public int func_174887_a_(int id) {
        return id == 0 ? levels : id == 1 ? Potion.func_188409_a(primaryEffect) : id == 2 ? Potion.func_188409_a(secondaryEffect) : 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
        if (id == 0) levels = value;
        else if (id == 1) primaryEffect = Potion.func_188412_a(value);
        else if (id == 2) secondaryEffect = Potion.func_188412_a(value);
    }

    @Override
    public int func_174890_g() { return 3; }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Any registered effect id is accepted here and in func_174885_b, while Minecraft keeps
        // only the beacon's own effects and gives null for any other id.
        primaryEffect = Potion.func_188412_a(tag.func_74762_e("Primary"));
        secondaryEffect = Potion.func_188412_a(tag.func_74762_e("Secondary"));
        levels = tag.func_74762_e("Levels");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("Primary", Potion.func_188409_a(primaryEffect));
        tag.func_74768_a("Secondary", Potion.func_188409_a(secondaryEffect));
        tag.func_74768_a("Levels", levels);
        return tag;
    }
}
