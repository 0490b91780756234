/*
 * Lets a vampire player drink this relic to refill blood in exchange for mana, but only when
 * Vampirism is loaded. A stack whose display name is "broken heart" behaves differently: it
 * reports 1 for the heart model property, uses the EAT action instead of DRINK, and costs 1000
 * mana instead of 1250. Right-clicking starts a use only when isRightPlayer passes. The refill
 * happens in func_77654_b on the server, and the stack is never used up.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import unnamed.AdvancementHelper;
import unnamed.RelicHooks;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;

public class BrokenHeart extends ExtendedRelicItem implements IManaUsingItem
{
	public BrokenHeart(String name)
	{
		super(name);
		func_77655_b(name);
		// The lambda maps each stack to 1 or 0 under the name botania_reliquary:heart, using the
		// same name test as isBrokenHeart.
		this.func_185043_a(new ResourceLocation("botania_reliquary", "heart"), (stack, world, living) -> isBrokenHeart(stack) ? 1F : 0F);

	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// Fixed at 32 for every stack, whatever its name.
		return 32;
	}

	@Nonnull
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return isBrokenHeart(stack) ? EnumAction.EAT : EnumAction.DRINK;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
	{
		final ItemStack stack = player.func_184586_b(hand);

		// A non-owner gets PASS, so no use is started and the stack is returned unchanged.
		if(isRightPlayer(player, stack))
		{
			player.func_184598_c(hand);
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}

		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override
	@Nonnull
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		// A finished drink gives the vampire all the blood it lacks from an endless store, for its
		// mana cost; with nothing lacking or too little mana nothing happens.
		if(!world.field_72995_K && entity instanceof EntityPlayer && RelicHooks.isVampirismLoaded())
		{
			VampirePlayer.BloodStats stats = VampirePlayer.get((EntityPlayer) entity).getBloodStats();
			// The && puts needsBlood first, so a full player never loses mana; the true flag makes
			// requestManaExact actually draw the mana, not just check for it.
			if(stats.needsBlood() && ManaItemHandler.requestManaExact(stack, (EntityPlayer) entity, getManaCost(stack), true))
			{
				stats.setBloodLevel(VampirePlayer.BloodStats.MAX_BLOOD);
				AdvancementHelper.grant((EntityPlayer) entity, AdvancementHelper.INFINITE_BOTTLE_ACTIVATE);
			}
		}
		// The same stack is returned, so drinking never consumes the relic.
		return stack;
	}

	public boolean usesMana(ItemStack stack)
	{
		return true;
	}

	private int getManaCost(ItemStack stack)
	{
		return isBrokenHeart(stack) ? 1000 : 1250;
	}

	private static boolean isBrokenHeart(ItemStack stack)
	{
		// Null or empty stacks are never a broken heart, so they get DRINK and cost 1250.
		if(stack == null || stack.func_190926_b())
			return false;

		// The display name is lowercased and trimmed first, so "  Broken Heart " also matches.
		return "broken heart".equals(stack.func_82833_r().toLowerCase().trim());
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		if(RelicHooks.isVampirismLoaded())
		{
			list.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
		}
		else
		{
			list.add(I18n.func_135052_a("modtooltip.integration.nomod"));
		}

		list.add("");
		super.func_77624_a(stack, world, list, flag);
	}

	@Nullable
	public ResourceLocation getAdvancement()
	{
		return AdvancementHelper.id("reliquary/obtain_relic/infinite_bottle");
	}
}
