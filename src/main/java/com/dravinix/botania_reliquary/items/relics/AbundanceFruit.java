/*
 * A food relic that is eaten or drunk but never used up. Its stack metadata selects a Fragment,
 * which sets the key suffix, the tooltip line and the hunger and saturation restored. Right-click
 * starts use only for the rightful player. When use finishes on the server, the matching Fragment
 * feeds the player, but only if the hunger bar is not full. Every lookup goes through byMeta,
 * which turns out-of-range metadata into NONE. The fruit_type model property is the one place that
 * passes the raw metadata on unchanged.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.RelicItem;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.mana.IManaUsingItem;

/**
 * Food relic whose metadata chooses a Fragment, which drives its name, tooltip and model
 * property.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class AbundanceFruit extends RelicItem implements IManaUsingItem
{
	public AbundanceFruit(String name)
	{
		super(name);
		// Registers an item property that returns the raw metadata, which lets model overrides
		// tell the fruit types apart. For example, metadata 4 yields 4.0 (PEPPER).
		this.func_185043_a(new ResourceLocation("botania_reliquary", "fruit_type"), (stack, world, entity) -> stack.func_77960_j());
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Appends the lower-cased Fragment name to the parent key. For example, metadata 5 adds
		// ".calamari", and out-of-range metadata adds ".none".
		return super.func_77667_c(stack) + "." + Fragment.byMeta(stack.func_77960_j()).name().toLowerCase();
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		// The player holds use for 29 ticks before the finish handler below runs.
		return 32 - 3;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		// Metadata 1 is FLASK and plays the drinking animation. Every other value, including
		// out-of-range ones, plays the eating animation.
		if (stack.func_77960_j() == 1) return EnumAction.DRINK;
		return EnumAction.EAT;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// Only the rightful player starts eating or drinking; anyone else gets PASS.
		if (isRightPlayer(player, stack))
		{
			player.func_184598_c(hand);
			return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
		}
		return ActionResult.newResult(EnumActionResult.PASS, stack);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
	{
		// A hungry eater is fed by the fruit type; the fruit is not used up.
		if (entity instanceof EntityPlayerMP)
		{
			FoodStats stats = ((EntityPlayerMP) entity).func_71024_bL();
			Fragment type = Fragment.byMeta(stack.func_77960_j());
			// A player whose hunger bar is full gains nothing. With metadata 2 (BREAD), a hungry
			// player gets 5 food and a 0.6 saturation modifier.
			if (type.needsFood(stats)) type.onEaten(stats);
		}
		return stack;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
	{
		super.func_77624_a(stack, world, list, flag);

		Fragment type = Fragment.byMeta(stack.func_77960_j());
		// NONE has no description line of its own, so it shows only the shared line added below.
		if(type != Fragment.NONE) list.add(I18n.func_135052_a("item.abundance_fruit." + type.name().toLowerCase() + ".desc"));

		list.add(I18n.func_135052_a("item.abundance_fruit.desc"));
	}

	@Override
	public boolean usesMana(ItemStack stack)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels()
	{
		// Metadata 0 to 6 all register the same inventory model location, so the fruit_type
		// property is what tells them apart.
		for (int i = 0; i < Fragment.values().length; i++)
		{
			ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(this.getRegistryName(), "inventory"));
		}
	}

	@SuppressWarnings("unused")
	public enum Fragment
	{
		// Enum order defines the metadata value, so reordering or inserting entries changes
		// existing stacks. Each restores the hunger and saturation of the food it is named after,
		// or of a vanilla food alike.
		NONE(4, 0.3F) {},
		FLASK(2, 0.1F) {},
		BREAD(5, 0.6F) {},
		WATERMELON(2, 0.3F) {},
		PEPPER(3, 0.6F) {},
		CALAMARI(6, 0.8F) {},
		CHEESE(4, 0.6F) {},
		;

		private final int food;
		private final float saturation;

		Fragment(int food, float saturation)
		{
			this.food = food;
			this.saturation = saturation;
		}

		public static Fragment byMeta(int meta)
		{
			// The range check keeps the values() index from throwing. For example, both -1 and 7
			// return NONE.
			if(meta >= 0 && meta < Fragment.values().length) return Fragment.values()[meta];
			return Fragment.NONE;
		}

		@SuppressWarnings("BooleanMethodIsAlwaysInverted")
		public boolean needsFood(FoodStats stats)
		{
			return stats.func_75121_c();
		}

		public void onEaten(FoodStats stats)
		{
			stats.func_75122_a(food, saturation);
		}
	}
}
