/*
 * A weapon relic that, when Vampirism is loaded, acts as a hunter-faction item and a vampire
 * finisher. The Optional interface annotations tie those interfaces to the vampirism mod id, so
 * the class still loads without that mod. In the main hand it adds attack speed and attack damage
 * modifiers. It admits a fixed list of enchantment ids at the enchanting table and refuses
 * creative block breaking. Its tooltip shows an integration line ahead of the parent's text.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.RelicItem;
import com.google.common.collect.Multimap;

import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import de.teamlapen.vampirism.api.items.IFactionLevelItem;
import de.teamlapen.vampirism.api.items.IVampireFinisher;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import unnamed.ModChecker;

@net.minecraftforge.fml.common.Optional.InterfaceList({
		@net.minecraftforge.fml.common.Optional.Interface(iface = "de.teamlapen.vampirism.api.items.IVampireFinisher", modid = "vampirism"),
		@net.minecraftforge.fml.common.Optional.Interface(iface = "de.teamlapen.vampirism.api.items.IFactionLevelItem", modid = "vampirism", striprefs = true)
})
public class HunterRelic extends RelicItem implements IFactionLevelItem, IVampireFinisher
{
	// These enchantment registry ids are accepted at the table in addition to whatever the parent
	// allows. Each candidate is matched through Enchantment's numeric id lookup.
	private final List<Integer> enchantmentIds = Arrays.asList(16,17,18,19,20,21,22,71);
	public static final int MAX_LEVEL = 100;
	public static final int MAX_DURABILITY = 10000;

	public HunterRelic(String name)
	{
		super(name);
	}

	@Override
	public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
	{
		// Returning false stops the held relic from breaking blocks in creative mode.
		return false;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
		if (slot == EntityEquipmentSlot.MAINHAND)
		{
			// Adds -3.0 attack speed with operation 0 (add), under the item's shared speed
			// modifier id. The vanilla player base of 4.0 therefore becomes 1.0.
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.0D, 0));
			// Adds +9 attack damage on top of the player's base of 1, giving 10 before
			// enchantments.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 9.0D, 0));
		}

		return multimap;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// An enchantment is allowed if either the fixed id list or the parent's rule admits it.
		return enchantmentIds.contains(Enchantment.func_185258_b(enchantment)) || super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		// The tooltip order is the integration line, then a blank separator, then the parent's
		// tooltip.
		if (ModChecker.isModLoaded("vampirism")) list.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
		else list.add(I18n.func_135052_a("modtooltip.integration.nomod"));

		list.add("");
		super.func_77624_a(stack, world, list, flag);
	}

	@Override
	public int getMinLevel(@Nonnull ItemStack stack)
	{
		// The hunter faction level the item asks for. Because getRequiredSkill returns null, no
		// skill is required on top of it.
		return 4;
	}

	@Nullable
	@Override
	public ISkill getRequiredSkill(@Nonnull ItemStack stack)
	{
		return null;
	}

	@Nullable
	@Override
	public IPlayableFaction getUsingFaction(@Nonnull ItemStack stack)
	{
		// Ties the level requirement above to the hunter faction.
		return VReference.HUNTER_FACTION;
	}
}
