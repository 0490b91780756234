package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import unnamed.AdvancementHelper;
import unnamed.ScrollType;
import unnamed.ShadowScrollBaseItem;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;

/**
 * Generic mana-cost relic with a fixed cost and a fixed advancement.
 */
@Deprecated
public class RelicBase extends ShadowScrollBaseItem implements IManaUsingItem
{
	public RelicBase(String name)
	{
		super(name);
		// Sets the translation key to the raw name in addition to what the superclass sets.
		func_77655_b(name);
	}

	@Override
	public void func_77624_a(ItemStack itemStack, World world, List<String> list, ITooltipFlag flag)
	{
		super.func_77624_a(itemStack, world, list, flag);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.cost", getManaCost()), list);
	}

	/**
	 * How long it takes to use or consume an item
	 */
	@Override
	public int func_77626_a(@Nonnull ItemStack stack)
	{
		return 60;
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	@Override
	@Nonnull
	public EnumAction func_77661_b(@Nonnull ItemStack stack)
	{
		return EnumAction.BOW;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(@Nonnull World world, @Nonnull EntityPlayer player, @Nonnull EnumHand hand)
	{
		// Off-hand clicks go to the default handling, so only the main hand starts the bow-style
		// hold.
		if(hand == EnumHand.OFF_HAND)
		{
			return super.func_77659_a(world, player, hand);
		}
		player.func_184598_c(hand); // start using the item
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	/**
	 * At the end of the hold the scroll takes its mana and gives the night-vision effect of the
	 * scroll that replaces it; without the mana nothing happens.
	 */
	@Override
	@Nonnull
	public ItemStack func_77654_b(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull EntityLivingBase entity)
	{
		if(entity instanceof EntityPlayerMP && ManaItemHandler.requestManaExact(stack, (EntityPlayer) entity, getManaCost(), true))
		{
			ScrollType.NIGHT_VISION.apply((EntityPlayerMP) entity, true);
			AdvancementHelper.grant((EntityPlayer) entity, AdvancementHelper.SHADOW_SCROLL_ACTIVATE);
		}
		return stack;
	}

	@Override
	public boolean usesMana(ItemStack stack)
	{
		return true;
	}

	public int getManaCost()
	{
		return 15000000;
	}

	@Nullable
	public ResourceLocation getAdvancement()
	{
		// Every subclass that does not override this reports the same advancement.
		return AdvancementHelper.id("reliquary/obtain_relic/shadow_scroll");
	}
}
