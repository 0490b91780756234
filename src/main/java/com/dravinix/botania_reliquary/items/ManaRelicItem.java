/*
 * Defines relic items that store mana as an int under the "mana" NBT tag and spend a fixed amount,
 * startingMana, to summon a boss chosen by the Tier enum. Block use does nothing on the client. On
 * the server it checks the mana, asks the tier to spawn, then deducts the cost. The durability bar
 * shows mana over maxMana, and createStack yields a relic holding exactly one summon's worth.
 */
package com.dravinix.botania_reliquary.items;

import com.dravinix.botania.proxy.botania_reliquary.BotaniaReliquaryProxy;
import com.meteor.extrabotany.common.entity.gaia.EntityGaiaIII;
import com.meteor.extrabotany.common.entity.gaia.EntityVoidHerrscher;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.BotaniaItems;
import unnamed.ModItems;

import vazkii.botania.api.mana.IManaTooltipDisplay;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class ManaRelicItem extends ModelItemBases.ModelItem implements IManaTooltipDisplay {

	protected final int maxMana;
	private final int startingMana;
	private static final String MANA_TAG = "mana";
	private final Tier bossType;

	public ManaRelicItem(String name, int maxMana, int startingMana, Tier bossType) {
		super(name);
		this.maxMana = maxMana;
		this.startingMana = startingMana;
		this.bossType = bossType;

		func_77625_d(1);
	}

	@Override
	public void func_150895_a(@Nonnull CreativeTabs tabs, @Nonnull NonNullList<ItemStack> stacks) {
		// Lists an empty relic (it has no tag, so it reads as 0 mana) and one filled to
		// getMaxMana.
		if (this.func_194125_a(tabs)) {
			stacks.add(new ItemStack(this));
			ItemStack fullStack = new ItemStack(this);
			setMana(fullStack, getMaxMana(fullStack));
			stacks.add(fullStack);
		}
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The client reports SUCCESS without doing anything; only the server path spawns and
		// spends mana.
		if (world.field_72995_K) {
			return EnumActionResult.SUCCESS;
		}

		return onItemUseServer(player, world, pos, hand, side, hitX, hitY, hitZ);
	}

	/**
	 * Used on a block, the relic summons its boss there. Each summon spends the starting mana, so a
	 * relic holding less summons nothing.
	 */
	@Override
	public EnumActionResult onItemUseServer(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// The mana check comes first, so trySpawn is never called when mana is short, and mana is
		// deducted only after a spawn succeeds. With startingMana 500 and 1200 stored, two uses
		// leave 200 and a third fails.
		if (getMana(stack) < startingMana || !bossType.trySpawn(player, world, pos)) {
			return EnumActionResult.FAIL;
		}
		setMana(stack, getMana(stack) - startingMana);
		return EnumActionResult.SUCCESS;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
		// Capacity is always listed, the stored amount only when it is positive, and desc1
		// receives startingMana, the cost of one summon.
		IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.capacity", getMaxMana(stack)), tooltip);
		if (getMana(stack) > 0) {
			IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.amount", getMana(stack)), tooltip);
		}
		IRelic.addStringToTooltip(I18n.func_135052_a(func_77658_a() + ".desc0"), tooltip);
		IRelic.addStringToTooltip(I18n.func_135052_a(func_77658_a() + ".desc1", startingMana), tooltip);

		super.func_77624_a(stack, world, tooltip, advanced);
	}

	/**
	 * Static and tied to no instance, so it writes the tag on whatever stack it is given.
	 */
	public static void setMana(ItemStack stack, int mana) {
		ItemNBTHelper.setInt(stack, MANA_TAG, mana);
	}

	public int getMana(ItemStack stack) {
		// A stack without the tag reads as 0 mana.
		return ItemNBTHelper.getInt(stack, MANA_TAG, 0);
	}

	/**
	 * Ignores the stack and returns the constructor's maxMana.
	 */
	public int getMaxMana(ItemStack stack) {
		return maxMana;
	}

	@Override
	public float getManaFractionForDisplay(ItemStack stack) {
		return (float) getMana(stack) / (float) getMaxMana(stack);
	}

	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		return true;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// The bar shows spent mana: full mana gives 0, and 250 out of 1000 gives 0.75.
		return 1D - getManaFractionForDisplay(stack);
	}

	public ItemStack createStack() {
		ItemStack stack = new ItemStack(this);
		// A new relic carries exactly startingMana, which is enough for one summon.
		setMana(stack, startingMana);
		return stack;
	}

	public Tier getBossType() {
		return bossType;
	}

	/**
	 * Each constant pairs a boss with the summon item its spawn call receives. The supplier reads
	 * the item fields only when trySpawn runs, not when the enum loads.
	 */
	public enum Tier {
		GAIA_I(() -> new ItemStack(BotaniaItems.manaResource, 1, 4)) {
			@Override
			public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
				// GAIA_I and GAIA_II both go through the proxy's doppleganger spawning and count
				// only a SUCCESS result as a spawn.
				return BotaniaReliquaryProxy.INSTANCE.processSpawningDoppleganger(player, world, pos, summonItem.get()) == EnumActionResult.SUCCESS;
			}
		},
		GAIA_II(() -> new ItemStack(BotaniaItems.manaResource, 1, 14)) {
			@Override
			public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
				return BotaniaReliquaryProxy.INSTANCE.processSpawningDoppleganger(player, world, pos, summonItem.get()) == EnumActionResult.SUCCESS;
			}
		},
		GAIA_III(() -> new ItemStack(ModItems.material, 1, 6)) {
			@Override
			public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
				// GAIA_III and VOID_HERRSCHER call their entity's static spawn directly, passing
				// false as its last argument.
				return EntityGaiaIII.spawn(player, summonItem.get(), world, pos, false);
			}
		},
		VOID_HERRSCHER(() -> new ItemStack(ModItems.material, 1, 9)) {
			@Override
			public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
				return EntityVoidHerrscher.spawn(player, summonItem.get(), world, pos, false);
			}
		}
		;
		
		protected final Supplier<ItemStack> summonItem;

		private Tier(Supplier<ItemStack> supplier) {
			summonItem = supplier;
		}

		/**
		 * Fallback for constants without an override. All four constants override it, and a new
		 * constant left without one would make every use FAIL.
		 */
		public boolean trySpawn(EntityPlayer player, World world, BlockPos pos) {
			return false;
		}
	}
}
