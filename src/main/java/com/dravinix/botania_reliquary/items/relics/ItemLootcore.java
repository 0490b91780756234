package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.bOrEAlISSUreLiQ;

import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.items.ItemHandlerHelper;

import unnamed.BoreaLiSsuReLIQ;
import unnamed.bOreAlIsSUrEliQ;

public abstract class ItemLootcore extends bOrEAlISSUreLiQ
{
	public static final String FORTUNE_TAG = "fortune";
	public static final String DARKNESS_AXE_TAG = "darknessAxe";
	protected final boolean lootEnabled;
	// The same flag: when set, the creative tab leaves out the fortune variants.
	protected final boolean hideFortune;

	public ItemLootcore(String name, boolean enabled)
	{
		super(name);
		this.func_77627_a(true);
		lootEnabled = enabled;
		hideFortune = enabled;
	}

	public abstract int getVariantCount();

	/**
	 * Left empty so no variants are listed in creative tabs.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> list)
	{
	}

	public abstract List<?> getDrops(ItemStack stack);

	protected abstract String getBaseName();

	@Override
	public void a_()
	{
		ResourceLocation resourcelocation = this.getRegistryName();

		// Each variant i gets the model named prefix plus "." plus i under this item's namespace,
		// so variant count and model files must match.
		for(int i = 0; i < this.getVariantCount(); ++i)
		{
			ModelLoader.setCustomModelResourceLocation(this, i, new ModelResourceLocation(new ResourceLocation(resourcelocation.func_110624_b(), getBaseName() + "." + i), "inventory"));
		}
	}

	private static void giveLoot(EntityPlayer player, BoreaLiSsuReLIQ loot, ItemStack instigator, ItemStack lootItem)
	{
		// The loot entry's function builds the item from the loot item and the stack that
		// triggered it; items that don't fit in the inventory are dropped near the player.
		ItemHandlerHelper.giveItemToPlayer(player, loot.bOreALIsSUrEliQ.apply(lootItem, instigator));
	}

	public int getFortuneLevel(ItemStack stack)
	{
		NBTTagCompound tag = bOreAlIsSUrEliQ.boRealiSSuRELIQ(stack);

		// A missing fortune tag counts as level 0.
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
		NBTTagCompound tag = bOreAlIsSUrEliQ.boRealiSSuRELIQ(stack);

		// A missing darknessAxe tag counts as false.
		if(tag.func_74764_b(DARKNESS_AXE_TAG))
		{
			return tag.func_74767_n(DARKNESS_AXE_TAG);
		}
		else
		{
			return false;
		}
	}
}
