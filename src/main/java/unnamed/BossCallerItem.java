/*
 * Holds mana in the stack's NBT under TAG_MANA and uses it to summon a boss. setMana clamps every
 * write to 0..25,000,000, and the durability bar shows the share of mana still missing. On the
 * server, using the item on a block first needs full mana. It then asks the Tier picked by the
 * stack's metadata to spawn its boss, and empties the caller only if that spawn succeeds. Every
 * pool and item transfer hook refuses mana, so the stored amount changes only through setMana,
 * addMana or createStack.
 */
package unnamed;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.Nullable;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * The boss caller: holds up to 25,000,000 mana and trades none with pools or items.
 */
public class BossCallerItem extends com.dravinix.botania_reliquary.items.RelicItem.Base implements IManaItem {
    /**
     * NBT key that getMana reads and setMana writes; a stack without it reads as 0 mana.
     */
    public static final String TAG_MANA = "mana";

    /**
     * Packed ARGB for the durability bar; Color.getRGB sets alpha to 255, giving 0xFFFF8E3D.
     */
    public static final int COLOR = new Color(0xFF8E3D).getRGB();

    public BossCallerItem(String name) {
        super(name);
        func_77625_d(1);
        // Passes true only when there is more than one variant; with getVariantCount returning 1
        // it is false.
        func_77627_a(getVariantCount() > 1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The localized line goes in before the superclass's lines, so it appears first.
        tooltip.add(I18n.func_135052_a("item.boss_caller.tooltip"));
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // On the client the use reports success without acting, and only the server path checks
        // mana and spawns.
        if (worldIn.field_72995_K)
            return EnumActionResult.SUCCESS;
        else
            return onItemUseServer(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Used on a block, a full caller summons the boss of its variant there and is emptied.
     */
    @Override
    public EnumActionResult onItemUseServer(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        // The || short-circuits, so trySpawn runs only on a full caller. At 24,999,999 mana it
        // fails without spawning, and a metadata index with no boss maps to NONE, whose trySpawn
        // is false.
        if (getMana(stack) < getMaxMana(stack) || !Tier.byIndex(stack.func_77960_j()).trySpawn(player, world, pos))
            return EnumActionResult.FAIL;
        // Mana is cleared only after the world accepted the boss, so a failed spawn keeps the
        // charge.
        setMana(stack, 0);
        return EnumActionResult.SUCCESS;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        if (func_194125_a(tab)) {
            // Lists an empty and a full stack for each variant; Integer.MAX_VALUE is clamped by
            // setMana to 25,000,000.
            for (int i = 0; i < getVariantCount(); i++) {
                list.add(createStack(i, 0));
                list.add(createStack(i, Integer.MAX_VALUE));
            }
        }
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return RelicRarities.ANCIENT;
    }

    public ItemStack createStack(int variant, int mana) {
        // An out-of-range variant gives the empty stack instead of a stack with bad metadata.
        if (variant < 0 || variant >= getVariantCount())
            return ItemStack.field_190927_a;

        ItemStack stack = new ItemStack(this, 1, variant);
        setMana(stack, mana);
        return stack;
    }

    public int getVariantCount() {
        return 1;
    }

    public void setMana(ItemStack stack, int mana) {
        // Clamps to the range 0..max, so -5 stores 0 and Integer.MAX_VALUE stores 25,000,000.
        ItemNBTHelper.setInt(stack, TAG_MANA, Math.max(0, Math.min(mana, getMaxMana(stack))));
    }

    public float getManaFraction(ItemStack stack) {
        // Example: 12,500,000 / 25,000,000 = 0.5.
        return (float) getMana(stack) / (float) getMaxMana(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar is hidden only when the caller is full.
        return getManaFraction(stack) < 1f;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Shows the missing share, so a half-charged caller reports 0.5.
        return 1D - getManaFraction(stack);
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack stack) {
        return COLOR;
    }

    // IManaItem

    @Override
    public int getMana(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_MANA, 0);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        return 25_000_000;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        // A drain past zero stops at 0: 10 + (-30) stores 0.
        setMana(stack, Math.max(getMana(stack) + mana, 0));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        // This hook and the next two return false and isNoExport is true, so the caller neither
        // takes nor gives mana through pools or other items.
        return false;
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        return false;
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return false;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return false;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return true;
    }

    /**
     * The ordinal is the stack metadata read by byIndex, so SERAPH must stay at index 0 and NONE
     * last.
     */
    public enum Tier {
        SERAPH {
            @Override
            public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
                // The seraph appears 3 blocks above the block, which is the centre of its arena.
                SeraphEntity seraph = new SeraphEntity(world);
                // Adding 0.5 centres the seraph on the block's column.
                seraph.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 3, pos.func_177952_p() + 0.5);
                // The clicked block is both the source and the beacon position; EntityBossBase
                // measures its arena around sourcePos.
                seraph.sourcePos = seraph.beaconPos = pos;
                seraph.summonerUuid = player.func_110124_au();
                // The fight's roster is the valid players in the arena at the summon.
                for (EntityPlayer fighter : BossBase.getPlayersInRange(world, pos, seraph.getOuterRange()))
                    if (BossBase.isValidPlayer(fighter))
                        seraph.getPlayerUuids().add(fighter.func_110124_au());
                // The count is taken from the roster at summon time.
                seraph.playerCount = seraph.getPlayerUuids().size();
                // The world's accept result decides whether onItemUseServer empties the caller.
                return world.func_72838_d(seraph);
            }
        },
        /**
         * Fallback tier for any metadata without a boss; the base trySpawn always fails.
         */
        NONE;

        public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
            return false;
        }

        public static Tier byIndex(int index) {
            // Example: index -1 or 2 gives NONE, and 0 gives SERAPH.
            return index < 0 || index >= values().length ? NONE : values()[index];
        }
    }
}
