package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nonnull;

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
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;

import unnamed.ScrollType;
import unnamed.ShadowScrollBaseItem;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;

/**
 * Relic whose mana cost, relic type and rarity all come from its ScrollType.
 */
public class ScrollItem extends ShadowScrollBaseItem implements IManaUsingItem
{
	public final ScrollType scrollType;

	public ScrollItem(String name, ScrollType scrollType)
	{
		super(name);
		this.scrollType = scrollType;
		// The translation key is "scroll." plus the type name, so scrolls of one type share a
		// name.
		this.func_77655_b("scroll." + scrollType.getName());
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		// Puts the mana cost before the base tooltip, with a blank line between.
		IRelic.addStringToTooltip(I18n.func_135052_a("item.mana.cost", getManaCost()), list);
		list.add("");
		super.func_77624_a(stack, world, list, flag);
	}

	/**
	 * How long it takes to use or consume an item
	 */
	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 60;
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	@Override
	@Nonnull
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// Off-hand clicks go to the default handling, so only the main hand starts the bow-style
		// hold.
		if (hand == EnumHand.OFF_HAND)
		{
			return super.func_77659_a(world, player, hand);
		}
		player.func_184598_c(hand); // start using the scroll
		return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	/**
	 * At the end of the hold the scroll takes its mana from the player's mana items and gives its
	 * effect; without the mana nothing happens.
	 */
	@Override
	@Nonnull
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayerMP && ManaItemHandler.requestManaExact(stack, (EntityPlayer) entity, getManaCost(), true))
		{
			scrollType.apply((EntityPlayerMP) entity, true);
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
		return scrollType.manaCost;
	}

	@Override
	public IRelic.RelicType getRelicType()
	{
		return scrollType.relicType;
	}

	@Override
	public IRarity getForgeRarity(ItemStack stack)
	{
		// Rarity follows the relic type taken from the scroll type.
		return this.getRelicType().rarity;
	}
}
