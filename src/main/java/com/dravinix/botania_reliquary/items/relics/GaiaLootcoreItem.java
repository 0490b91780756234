/*
 * A lootcore whose stack metadata is a LootTier ordinal and whose NBT holds a fortune level and a
 * darknessAxe flag. createStack writes all three values and getType reads the tier back. The
 * creative list, drops, display name, tooltip and enchantment glint are all derived from those
 * values. BR_SERAPH stacks appear in the creative list only when ModConfig.featureLevel is at
 * least 3.
 */
package com.dravinix.botania_reliquary.items.relics;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.LootTier;
import unnamed.LootDrop;
import unnamed.ModConfig;
import unnamed.ItemNbt;

/**
 * Lootcore with one metadata subtype per LootTier, and fortune and darknessAxe flags kept in
 * NBT.
 */
public class GaiaLootcoreItem extends ItemLootcore
{
	public GaiaLootcoreItem(String name, boolean avatarLootcore) {
		super(name, avatarLootcore);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Fills this item's own tab and the search tab, never others.
		if(!this.func_194125_a(tab)) return;

		for(int i = 0; i < LootTier.values().length; i++)
		{
			// EMPTY gets no creative stacks, and its display name falls back to the parent's.
			if(LootTier.values()[i] == LootTier.EMPTY) continue;

			if(LootTier.values()[i] != LootTier.BR_SERAPH || ModConfig.featureLevel >= 3)
			{
				// Each listed tier gets two fortune-0 stacks, one with the axe flag and one
				// without. Unless hideFortune is set, it gets the same pair again at fortune 3,
				// for four stacks in all.
				items.add(this.createStack(i, 0, false));
				items.add(this.createStack(i, 0, true));
				if (!this.hideFortune)
				{
					items.add(this.createStack(i, 3, false));
					items.add(this.createStack(i, 3, true));
				}
			}
		}
	}

	@Override
	public List<LootDrop> getDrops(ItemStack lootcore) {
		return this.getType(lootcore).drops;
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		// The glint appears only on the fully upgraded combination: fortune 3 together with the
		// axe flag.
		return this.getFortuneLevel(stack) == 3 && this.hasDarknessAxe(stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
		super.func_77624_a(stack, world, tooltip, flag);
		int fortune = this.getFortuneLevel(stack);

		if (fortune > 0) {
			StringBuilder fortuneString = new StringBuilder(" ");

			// Builds the numeral from repeated I's. Fortune 3 gives " III", and fortune 4 would
			// give " IIII".
			for(int i = 0; i < fortune; ++i) {
				fortuneString.append("I");
			}

			tooltip.add(I18n.func_135052_a("enchantment.lootBonusDigger", new Object[0]) + fortuneString);
		}

		if (this.hasDarknessAxe(stack))
		{
			tooltip.add(I18n.func_135052_a("item.gaia_lootcore.desc.axe"));
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack)
	{
		LootTier type = this.getType(stack);
		// Non-empty tiers use the unlocalized name plus ".name." and the lower-cased tier name.
		// For example, BR_SERAPH ends in ".name.br_seraph".
		return type == LootTier.EMPTY ? super.func_77653_i(stack) : I18n.func_135052_a(this.func_77658_a() + ".name." + type.name().toLowerCase());
	}

	@Override
	protected String getBaseName()
	{
		return "gaia_lootcore";
	}

	@Override
	public int getVariantCount() {
		// Counts every LootTier, EMPTY included.
		return LootTier.values().length;
	}

	public ItemStack createStack(int type, int fortune, boolean darknessAxe) {
		// Metadata stores the LootTier ordinal, which getType reads back through byIndex.
		ItemStack stack = new ItemStack(this, 1, type);
		NBTTagCompound tag = ItemNbt.getOrCreateCompound(stack);
		tag.func_74757_a(DARKNESS_AXE_TAG, darknessAxe);
		tag.func_74768_a(FORTUNE_TAG, fortune);
		return stack;
	}

	public LootTier getType(ItemStack stack) {
		return LootTier.byIndex(stack.func_77960_j());
	}
}
