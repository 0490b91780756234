/*
 * Serves as the base for openable lootcore relics with several metadata variants. Subclasses
 * supply the variant count, the model base name and the drop list. Using one on the server rolls
 * each LootDrop at its chance for the stack's fortune level, gives the winners to the player and
 * shrinks the stack by one. The fortune level and darkness-axe flag are read from the stack tag
 * obtained through ProfileNbtHelper.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;

import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.items.ItemHandlerHelper;

import unnamed.LootDrop;
import unnamed.LootMode;
import unnamed.ProfileNbtHelper;
import unnamed.UpgradeStats;

public abstract class ItemLootcore extends ExtendedRelicItem
{
	public static final String FORTUNE_TAG = "fortune";
	public static final String DARKNESS_AXE_TAG = "darknessAxe";
	protected final boolean avatarLootcore;
	// The same flag: when set, the creative tab leaves out the fortune variants.
	protected final boolean hideFortune;

	public ItemLootcore(String name, boolean avatarLootcore)
	{
		super(name);
		this.func_77627_a(true);
		this.avatarLootcore = avatarLootcore;
		hideFortune = avatarLootcore;
	}

	public abstract int getVariantCount();

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
	}

	public abstract List<?> getDrops(ItemStack stack);

	protected abstract String getBaseName();

	@Override
	public void initModel()
	{
		ResourceLocation registryName = this.getRegistryName();

		for(int i = 0; i < this.getVariantCount(); ++i)
		{
			// Variant i uses model "<namespace>:<base>.<i>"; a base of "core" with 3 variants
			// gives core.0, core.1 and core.2.
			ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(new ResourceLocation(registryName.func_110624_b(), getBaseName() + "." + i), "inventory"));
		}
	}

	/**
	 * Opening rolls each drop of the lootcore's table at its chance for the fortune level; the avatar
	 * lootcore skips the drops disabled for avatars, the others those for avatars only.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if(!world.field_72995_K)
		{
			int fortune = getFortuneLevel(stack);
			LootMode skipped = avatarLootcore ? LootMode.DISABLED : LootMode.AVATAR_ONLY;
			for(Object drop : getDrops(stack))
			{
				// Every entry from getDrops must be a LootDrop, or this cast throws.
				LootDrop loot = (LootDrop) drop;
				// A drop with chance 0.25 is kept only when nextFloat returns less than 0.25.
				if(loot.getMode() == skipped || world.field_73012_v.nextFloat() >= loot.chanceFor(fortune)) continue;

				ItemStack lootItem = loot.getStack().func_77946_l();
				// The count is uniform from getLevel to getMaxLevel inclusive: level 2 with max 4
				// gives 2 + nextInt(3), so 2, 3 or 4.
				lootItem.func_190920_e(loot.getLevel() + world.field_73012_v.nextInt(loot.getMaxLevel() - loot.getLevel() + 1));
				giveLoot(player, loot, stack, lootItem);
			}
			// Shrunk once, after every drop is handled, and only on the server; the client still
			// returns SUCCESS without changing the stack.
			stack.func_190918_g(1);
		}
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	private static void giveLoot(EntityPlayer player, UpgradeStats loot, ItemStack instigator, ItemStack lootItem)
	{
		// resultFunction gets both the rolled item and the opened lootcore, and its result goes to
		// the player's inventory, with any overflow dropped at the player.
		ItemHandlerHelper.giveItemToPlayer(player, loot.resultFunction.apply(lootItem, instigator));
	}

	public int getFortuneLevel(ItemStack stack)
	{
		NBTTagCompound tag = ProfileNbtHelper.getOrCreateTag(stack);

		if(tag.func_74764_b(FORTUNE_TAG))
		{
			// Clamp to the valid range 0..3
			return Math.max(0, Math.min(3, tag.func_74762_e(FORTUNE_TAG)));
		}
		else
		{
			return 0;
		}
	}

	public boolean hasDarknessAxe(ItemStack stack)
	{
		NBTTagCompound tag = ProfileNbtHelper.getOrCreateTag(stack);

		if(tag.func_74764_b(DARKNESS_AXE_TAG))
		{
			// An absent key reads as false, the same as an explicit false.
			return tag.func_74767_n(DARKNESS_AXE_TAG);
		}
		else
		{
			return false;
		}
	}
}
