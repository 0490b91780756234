/*
 * A mana-powered drink relic that refills TerraFirmaCraft thirst. The rightful player starts a
 * 29-tick drink. When it finishes on the server, the handler looks up the TFC food-stats class by
 * reflection, caching the class and its thirst getter and setter in static fields. If the player's
 * food stats are of that class and thirst is below the maximum, 2000 mana is requested from the
 * player's mana items and thirst is set to the maximum. The stack is returned unchanged, so the
 * drink is never consumed.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.RelicItem;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import unnamed.ModChecker;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;

public class ManaDrinkItem extends RelicItem implements IManaUsingItem
{
	private static Class<?> cachedClass = null;
	private static Method cachedGetter = null;
	private static Method cachedSetter = null;

	public ManaDrinkItem(String name)
	{
		super(name);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32 - 3;
	}

	@Override
	@Nonnull
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.DRINK;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (isRightPlayer(player, stack))
		{
			player.func_184598_c(hand);
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		else
		{
			return ActionResult.newResult(EnumActionResult.PASS, stack);
		}
	}

	@Override
	@Nonnull
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		// A finished drink fills the drinker's TFC thirst, reached by reflection, for the flask's
		// mana; with full thirst or too little mana nothing happens.
		if (!world.field_72995_K && entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			try
			{
				// The lookup runs once. If Class.forName throws because TFC is absent, cachedClass
				// stays null, the exception is swallowed below, and the next drink tries the
				// lookup again.
				if (cachedClass == null)
				{
					cachedClass = Class.forName("net.dries007.tfc.api.capability.food.FoodStatsTFC");
					cachedGetter = cachedClass.getMethod("getThirst");
					cachedSetter = cachedClass.getMethod("setThirst", float.class);
				}
				Object stats = player.func_71024_bL();
				// The maximum is read through reflection on every drink rather than being cached.
				float max = cachedClass.getField("MAX_PLAYER_THIRST").getFloat(null);
				// The conditions short-circuit in order, so mana is drawn only for TFC stats with
				// thirst below the maximum. Thirst one point short of the maximum still costs the
				// full 2000 mana.
				if (cachedClass.isInstance(stats) && (float) cachedGetter.invoke(stats) < max && ManaItemHandler.requestManaExact(stack, player, getManaCost(stack), true))
					cachedSetter.invoke(stats, max);
			}
			catch (ReflectiveOperationException ignored)
			{
			}
		}
		return stack;
	}

	@Override
	public boolean usesMana(ItemStack stack)
	{
		return true;
	}

	private int getManaCost(ItemStack stack)
	{
		return 2000;
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		super.func_77624_a(stack, world, list, flag);

		// Shows the TFC integration line when TFC is loaded, and the no-mod line otherwise.
		if (ModChecker.isModLoaded("tfc")) list.add(I18n.func_135052_a("modtooltip.integration.tfc"));
		else list.add(I18n.func_135052_a("modtooltip.integration.nomod"));
	}
}
