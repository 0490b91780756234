/*
 * A relic umbrella that tracks its wear as an NBT integer rather than as item damage. Each
 * instance registers itself on the Forge event bus. Whenever a server player is hurt, HIT_DAMAGE
 * is added to every umbrella of this item in either hand, clamped to 0..2000. The durability bar,
 * its orange colour and the advanced-tooltip durability line all read that value. The re-equip and
 * block-break-reset hooks react only to a change of item, so NBT updates do not restart animations
 * or mining.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.RelicItem;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.ModChecker;

public class UmbrellaItem extends RelicItem
{
	public static final int MAX_LEVEL = 5;

	public static final int COLOR = new Color(255, 142, 61).getRGB();

	public static final int HIT_DAMAGE = 200;
	public static final String DAMAGE_KEY = "umbrella_damage";

	public UmbrellaItem(String name)
	{
		super(name);
		// Every constructed instance listens for hurt events. Because the handler compares each
		// stack's item with this, an instance only wears its own stacks.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Each hit taken by a player wears the umbrella held in either hand by HIT_DAMAGE.
	 */
	@SubscribeEvent
	public void onHolderHurt(LivingHurtEvent event)
	{
		if (!(event.getEntityLiving() instanceof EntityPlayerMP)) return;
		EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
		for (EnumHand hand : EnumHand.values())
		{
			ItemStack stack = player.func_184586_b(hand);
			// Both hands are checked, so two held umbrellas both wear. At 200 wear per hit, 10
			// hits take a new umbrella to the 2000 cap, and further hits leave it there.
			if (stack.func_77973_b() == this) setUmbrellaDamage(stack, getUmbrellaDamage(stack) + HIT_DAMAGE);
		}
	}

	public static boolean isHeldBy(ItemStack stack, EntityPlayerMP player)
	{
		if (player == null) return false;
		// Compares stacks by identity, so an equal copy of the stack does not count as held.
		return player.func_184614_ca() == stack || player.func_184592_cb() == stack;
	}

	private void setUmbrellaDamage(ItemStack stack, int damage)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
		{
			tag = new NBTTagCompound();
			stack.func_77982_d(tag);
		}

		// Clamping keeps the stored wear within 0..max. For example, 1900 + 200 is stored as 2000.
		tag.func_74768_a(DAMAGE_KEY, MathHelper.func_76125_a(damage, 0, getMaxUmbrellaDamage(stack)));
	}

	private int getUmbrellaDamage(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null) return 0;

		// A missing key reads as 0, the same result as having no tag at all.
		return tag.func_74762_e(DAMAGE_KEY);
	}

	private int getMaxUmbrellaDamage(ItemStack stack)
	{
		return 2000;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int getRGBDurabilityForDisplay(ItemStack stack)
	{
		return COLOR;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// Returns the fraction worn, clamped to 0..1. For example, 600 of 2000 gives 0.3.
		return MathHelper.func_151237_a((double) getUmbrellaDamage(stack) / getMaxUmbrellaDamage(stack), 0, 1);
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		// An umbrella with no wear shows no bar.
		return getDurabilityForDisplay(stack) > 0;
	}

	@Override
	public boolean shouldCauseBlockBreakReset(ItemStack oldStack, ItemStack newStack)
	{
		if (!oldStack.func_190926_b() && !newStack.func_190926_b())
			return oldStack.func_77973_b() != newStack.func_77973_b();
		return true;
	}

	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		if (!slotChanged && !oldStack.func_190926_b() && !newStack.func_190926_b())
			return oldStack.func_77973_b() != newStack.func_77973_b();
		return true;
	}

	@Override
	public void func_77624_a (ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		if (ModChecker.isModLoaded("vampirism")) list.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
		else list.add(I18n.func_135052_a("modtooltip.integration.nomod"));

		list.add("");

		super.func_77624_a(stack, world, list, flag);

		// The durability line is shown only when advanced tooltips are on.
		if (flag.func_194127_a())
		{
			list.add("");

			int max = getMaxUmbrellaDamage(stack);
			// Remaining durability is max minus wear. For example, wear 600 shows 1400 of 2000.
			int durability = max - getUmbrellaDamage(stack);

			list.add(I18n.func_135052_a("item.durability", MathHelper.func_76125_a(durability, 0, max), max));
		}
	}
}
