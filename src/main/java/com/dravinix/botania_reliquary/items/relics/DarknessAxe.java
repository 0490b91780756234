/*
 * Implements an axe relic that the owner switches on and off with use, keeping the state in the
 * stack's isAxeActive tag. While active it hits harder, each hit on a mob draws mana, and failing
 * to pay switches it off. Each instance registers on the Forge event bus, so onKill sees every
 * death: kills by the owner while holding the active axe add to per-group boss counters and can
 * roll overkills and Gaia heads. These counters are stored in the stack's NBT and shown in the
 * detailed tooltip. Mana cost falls with Efficiency and is scaled by skin modifiers, and head
 * chance rises with Looting.
 */
package com.dravinix.botania_reliquary.items.relics;

import com.dravinix.botania_reliquary.items.ExtendedRelicItem;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.EnumStatModifier;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;
import com.dravinix.botania_reliquary.toolskins.StatModifier;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.IntStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import unnamed.AdvancementHelper;
import unnamed.EntityHelper;
import unnamed.FeatureConfig;

import vazkii.botania.api.mana.IManaUsingItem;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.entity.EntityDoppleganger;
import vazkii.botania.common.item.ModItems;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class DarknessAxe extends ExtendedRelicItem implements IManaUsingItem, RelicAxe
{
	/**
	 * Multiplies by 100 when formatting, so a stored borealis:chance of 125 becomes 0.125 and
	 * prints as "12.5%".
	 */
	private final DecimalFormat percentFormat = new DecimalFormat("0.0%");

	// Enchantment ids accepted at the enchanting table
	private final List<Integer> enchantableIds = Arrays.asList(16, 17, 18, 19, 20, 21, 22, 32, 33, 34, 35, 71);

	/**
	 * Returned by func_150893_a as the dig speed for the three materials it lists; every other
	 * block falls back to the parent's value.
	 */
	protected float efficiency;

	public DarknessAxe(String name)
	{
		super(name);
		// Needed so onKill receives LivingDeathEvent; without it no kills, overkills or head drops
		// are ever recorded.
		MinecraftForge.EVENT_BUS.register(this);
		efficiency = 10;
	}

	public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player)
	{
		return false;
	}

	public static final String axeActiveTag = "isAxeActive";
	/**
	 * Indices 0 to 3 address these keys; the overkill count for an index is stored under the same
	 * key plus "_overkills".
	 */
	public static final String[] killCounterKeys = new String[]{"killsGaiaI", "killsGaiaIII", "killsVoid", "killsSeraph"};

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag)
	{
		if(isAxeActive(stack))
		{
			// getDropChance is a fraction, so 0.7 is passed to the text as 70.0.
			IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc", (getDropChance(stack) * 100f)), list);
			IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.dice"), list);
		}
		else
		{
			IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.disabled", (getDropChance(stack) * 100f)), list);
			IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.dice.disabled"), list);
		}

		list.add("");
		super.func_77624_a(stack, world, list, flag);

		// When this check passes, the full stats are added; otherwise only the ctrlstats hint line
		// is shown.
		if(GuiScreen.func_146271_m())
		{
			addDetailTooltip(stack, world, list, flag);
		}
		else
		{
			IRelic.addStringToTooltip(I18n.func_135052_a("item.misc.ctrlstats"), list);
		}
	}

	@SideOnly(Side.CLIENT)
	public void addDetailTooltip(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
	{
		list.add("");
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats"), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.gaiaI", getKillCount(stack, 0)), list);
		// formatFragmentValue takes a group number, not an index; killIndex maps 0→0, 2→1 and 3→2,
		// so each fragment line reads the same counter as the kill line above it.
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.fragments.gaiaI", formatFragmentValue(stack, 0)), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.gaiaIII", getKillCount(stack, 1)), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.fragments.gaiaIII", formatFragmentValue(stack, 2)), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.void", getKillCount(stack, 2)), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.fragments.void", formatFragmentValue(stack, 3)), list);

		// The seraph kill counter is shown only from feature level 3.
		if(FeatureConfig.level >= 3)
		{
			IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.seraph", getKillCount(stack, 3)), list);
		}

		list.add("");
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.gaiaHead", getGaiaHeadDrops(stack)), list);
		IRelic.addStringToTooltip(I18n.func_135052_a("item.darkness_axe.desc.stats.dice", getDiceDrops(stack)), list);

		int[] droppedFragments = getDroppedFragments(stack);
		String droppedFragmentsMsg;

		// An empty array prints all zeros. A non-empty one is read at indices 0 to 4, so it must
		// hold at least five entries; the total is the sum of every entry.
		if(droppedFragments.length == 0)
		{
			droppedFragmentsMsg = I18n.func_135052_a("item.darkness_axe.desc.stats.droppedFragments.pattern", 0, 0, 0, 0, 0, 0);
		}
		else
		{
			int totalFragments = IntStream.of(droppedFragments).sum();
			droppedFragmentsMsg = I18n.func_135052_a("item.darkness_axe.desc.stats.droppedFragments.pattern",
				totalFragments, droppedFragments[0], droppedFragments[1], droppedFragments[2], droppedFragments[3], droppedFragments[4]);
		}

		list.add(I18n.func_135052_a("item.darkness_axe.desc.stats.droppedFragments", droppedFragmentsMsg));

		// Stored in thousandths and shown only when positive, with a blank line before it.
		int essenceDropPercent = ItemNBTHelper.getInt(stack, "borealis:chance", 0);

		if(essenceDropPercent > 0)
		{
			list.add("");
			list.add(I18n.func_135052_a("item.darkness_axe.desc.stats.additionalEssenceChance", percentFormat.format(essenceDropPercent * 0.001D)));
		}
	}

	private static final int[] fragmentWeights = new int[]{10, 6, 4, 2};

	private static final DecimalFormat fragmentFormat = new DecimalFormat("###.###");

	static
	{
		// With this format, 10 prints as "10" and 51.25 as "51.25", never more than three
		// decimals.
		fragmentFormat.setMaximumFractionDigits(3);
	}

	public static String formatFragmentValue(ItemStack axe, int gaiaGroup)
	{
		return fragmentFormat.format(fragmentValue(axe, gaiaGroup));
	}

	public static double fragmentValue(ItemStack axe, int gaiaGroup)
	{
		int idx = killIndex(gaiaGroup);
		Item axeItem = axe.func_77973_b();

		// Below the required feature level, or for a stack that is not this axe, every
		// group gets the flat baseFragmentValue.
		if(FeatureConfig.level < 7 || !(axeItem instanceof DarknessAxe))
			return baseFragmentValue;

		EnumSkin skin = SkinRegistry.getStackSkin(axe);
		if(skin == null)
			return baseFragmentValue;

		if(!skin.hasStatModifier(EnumStatModifier.FRAGMENT_CHANCE))
			return baseFragmentValue;

		// Worked example: 2500 kills are clamped to 2000, giving 2000 × 0.02 = 40, and 100
		// overkills add 1, so the value is about 51. The group must map to index 0 to 3, or
		// getOverkillCount throws.
		int kills = MathHelper.func_76125_a(getKillCount(axe, idx), 0, killThreshold);
		return baseFragmentValue + (kills * fragmentValuePerKill) + (getOverkillCount(axe, idx) * fragmentValuePerOverkill);
	}

	// Allow enchanting this item
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		// Accepted when the id is in enchantableIds or the parent accepts it.
		return enchantableIds.contains(Enchantment.func_185258_b(enchantment)) || super.canApplyAtEnchantingTable(stack, enchantment);
	}

	public int func_77619_b()
	{
		return 30;
	}

	public static final String dropsDiceTag = "dropsDice";
	public static final String dropsGaiaHeadTag = "dropsGaiaHead";
	public static final String droppedFragmentsTag = "droppedFragments";
	/**
	 * Mutable statics read at call time by getAttackDamage, getManaCost, getDropChance and
	 * fragmentValue, so changing them affects every existing stack at once.
	 */
	public static int inactiveAttackDamage = 9;
	public static int activeAttackDamage = 29;
	public static int baseManaCost = 2500;
	public static float baseDropChance = 0.5F;
	public static float dropChancePerLevel = 0.1F;
	public static int manaCostReductionPerLevel = 500;
	public static int baseFragmentValue = 10;
	public static int killThreshold = 2000;
	public static float fragmentValuePerKill = 0.02f;
	public static float fragmentValuePerOverkill = 0.01f; // 1%
	public static final boolean oneBlockLoaded;

	static
	{
		// Fixed once, at class load, by whether a mod with id "oneblock" is loaded.
		oneBlockLoaded = Loader.isModLoaded("oneblock");
	}

	private static final int[] killLimits = new int[]{100, 50, 30, 30};

	/**
	 * Receives an index already mapped by killIndex in onKill. Overkill rolls start only once the
	 * count returned by addKillCounter exceeds killThreshold, which is 2000.
	 */
	private void tryOverkill(ItemStack axe, int gaiaGroup, Random rand)
	{
		int kills = addKillCounter(axe, gaiaGroup);

		if(kills > killThreshold)
		{
			int overkills = getOverkillCount(axe, gaiaGroup);

			if(overkills < 3000)
			{
				// Chance drops by 20% for every full thousand overkills
				float chance = 0.6F - ((overkills / 1000) * 0.2F);

				if(rand.nextFloat() <= chance)
				{
					setOverKill(axe, gaiaGroup, overkills + 1);
				}
			}
		}
	}

	private static int killIndex(int gaiaGroup)
	{
		// Groups 0 and 1 both map to index 0, and group n ≥ 1 maps to n − 1, so group 4 becomes
		// index 3.
		if(gaiaGroup == 0)
			return 0;

		return gaiaGroup - 1;
	}

	/**
	 * A kill by the owner with the active axe counts for the boss's group, and a Gaia Guardian
	 * drops its head at getDropChance.
	 */
	@SubscribeEvent
	public void onKill(LivingDeathEvent event)
	{
		// Only deaths credited to a server-side player entity are counted.
		if(!(event.getSource().func_76346_g() instanceof EntityPlayerMP))
			return;

		EntityPlayerMP player = (EntityPlayerMP) event.getSource().func_76346_g();
		ItemStack axe = player.func_184614_ca();

		// isAxeActive is false for empty stacks or other items, so holding anything else stops
		// here.
		if(!isAxeActive(axe) || !isRightPlayer(player, axe))
			return;

		EntityLivingBase entity = event.getEntityLiving();
		Random rand = player.field_70170_p.field_73012_v;
		int gaiaGroup = EntityHelper.getBossTier(entity);

		// A negative tier means the entity is in no boss group, so no kill is counted.
		if(gaiaGroup >= 0)
			tryOverkill(axe, killIndex(gaiaGroup), rand);

		// The head roll is separate from the tier check, and each dropped head raises the stack's
		// dropsGaiaHead count shown in the tooltip.
		if(entity instanceof EntityDoppleganger && rand.nextFloat() < getDropChance(axe))
		{
			entity.func_70099_a(new ItemStack(ModItems.gaiaHead), 0);
			ItemNBTHelper.setInt(axe, dropsGaiaHeadTag, getGaiaHeadDrops(axe) + 1);
		}
	}

	public Set<String> getToolClasses(ItemStack stack)
	{
		return ImmutableSet.of("axe");
	}

	@Override
	public float func_150893_a(ItemStack axe, IBlockState state)
	{
		Material material = state.func_185904_a();
		return (material == Material.field_151575_d || material == Material.field_151585_k || material == Material.field_151582_l) ? efficiency : super.func_150893_a(axe, state);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean isRightPlayerClientSide(EntityPlayer player, ItemStack stack)
	{
		if(IRelic.isRightPlayer_(player, stack))
		{
			return true;
		}

		// The null check matters because isBoundTo reads the tag without one. Any player whose
		// UUID appears under "o" in a "bound" entry passes, besides the parent's rule.
		return (stack.func_77978_p() != null) && isBoundTo(stack, player.func_110124_au());
	}

	@Override
	public String getSoulbindName(ItemStack stack)
	{
		// Without a tag or bound entries only the parent's name is shown; otherwise each entry's
		// "n" is appended, e.g. "Owner, A, B".
		if(stack.func_77978_p() == null || stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND).func_82582_d())
		{
			return super.getSoulbindName(stack);
		}

		StringBuilder result = new StringBuilder();
		result.append(super.getSoulbindName(stack));

		NBTTagList playersTag = stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND);

		for(int i = 0; i < playersTag.func_74745_c(); ++i)
		{
			result.append(", ");
			result.append(playersTag.func_150305_b(i).func_74779_i("n"));
		}

		return result.toString();
	}

	public boolean isBoundTo(ItemStack stack, UUID playerId)
	{
		// Precondition: the stack has a tag. The loop returns on the first entry whose "o" UUID
		// equals playerId.
		NBTTagList playersTag = stack.func_77978_p().func_150295_c("bound", Constants.NBT.TAG_COMPOUND);

		for(int i = 0; i < playersTag.func_74745_c(); ++i)
		{
			if(Objects.equals(playerId, ((NBTTagCompound) playersTag.func_179238_g(i)).func_186857_a("o")))
			{
				return true;
			}
		}

		return false;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		Multimap<String, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
		// Built from the string func_77667_c returns plus the slot, so it is the same for every
		// stack with that string in that slot.
		UUID uuid = new UUID((func_77667_c(stack) + slot).hashCode(), 0);

		if(slot == EntityEquipmentSlot.MAINHAND)
		{
			// Speed and damage are recomputed per call, so switching the axe on or off changes
			// damage at once; the third attribute gets a flat +1 with operation 0.
			modifiers.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", getAttackSpeed(stack), 0));
			modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", getAttackDamage(stack), 0));
			modifiers.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(uuid, "Weapon modifier", 1, 0));
		}

		// Skin modifiers are added for every slot, after the main-hand ones.
		EnumSkin.fillAttributeModifiers(slot, stack, modifiers);
		return modifiers;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// As on the Bloody Pumpkin Blade: a 20-tick cooldown, and switching on needs the owner to
		// have the mana of one hit; switching off is always allowed.
		player.func_184811_cZ().func_185145_a(this, 20);

		// The false flag only checks the mana without drawing it; the first draw happens on a hit.
		// A player who fails isRightPlayer skips this check, and updateRelic later switches the
		// axe off for them.
		if(!isAxeActive(stack) && isRightPlayer(player, stack) && !ManaItemHandler.requestManaExact(stack, player, getManaCost(stack), false))
		{
			return new ActionResult<>(EnumActionResult.FAIL, stack);
		}

		setAxeActive(stack, !isAxeActive(stack));
		return new ActionResult<>(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Each hit on a mob while active draws the full cost; if the draw fails the axe switches
		// off, but this hit's damage still applies.
		if(isAxeActive(stack) && attacker instanceof EntityPlayerMP && attacker.func_70089_S() && target instanceof EntityLiving
			&& !ManaItemHandler.requestManaExact(stack, (EntityPlayer) attacker, getManaCost(stack), true))
		{
			setAxeActive(stack, false);
		}

		// Always returns false, whatever the mana outcome.
		return false;
	}

	@Override
	public void updateRelic(ItemStack stack, EntityPlayer player, boolean damageIfWrongOwner)
	{
		super.updateRelic(stack, player, damageIfWrongOwner);

		// Runs after the parent update, so a non-owner holding the axe finds it switched off.
		if(!isRightPlayer(player, stack))
		{
			setAxeActive(stack, false);
		}
	}

	public static boolean isAxeActive(ItemStack stack)
	{
		// Null, empty or other items, and a missing tag, all read as inactive.
		if(stack == null || stack.func_190926_b())
				return false;

		if(!(stack.func_77973_b() instanceof DarknessAxe))
			return false;

		return ItemNBTHelper.getBoolean(stack, axeActiveTag, false);
	}

	public static ItemStack setAxeActive(ItemStack stack, boolean active)
	{
		// Stacks of any other item are left untouched; the same stack is returned for chaining.
		if(stack.func_77973_b() instanceof DarknessAxe)
		{
			ItemNBTHelper.setBoolean(stack, axeActiveTag, active);
		}

		return stack;
	}

	public static int[] getDroppedFragments(@Nonnull ItemStack axe)
	{
		return ItemNBTHelper.getIntArray(axe, droppedFragmentsTag);
	}

	public static int getKillCount(ItemStack axe, int gaiaGroupIdx)
	{
		// An index out of range reads as 0 here, while getOverkillCount throws for the same input.
		if(gaiaGroupIdx < 0 || gaiaGroupIdx >= killCounterKeys.length)
		{
			return 0;
		}

		return ItemNBTHelper.getInt(axe, killCounterKeys[gaiaGroupIdx], 0);
	}

	public static int getOverkillCount(ItemStack axe, int gaiaGroupIdx)
	{
		if(gaiaGroupIdx < 0 || gaiaGroupIdx >= killCounterKeys.length)
		{
			throw new IllegalArgumentException("gaiaGroupIndex must be within supported range");
		}

		return ItemNBTHelper.getInt(axe, killCounterKeys[gaiaGroupIdx] + "_overkills", 0);
	}

	public static int getGaiaHeadDrops(ItemStack axe)
	{
		return ItemNBTHelper.getInt(axe, dropsGaiaHeadTag, 0);
	}

	public static int getDiceDrops(ItemStack axe)
	{
		return ItemNBTHelper.getInt(axe, dropsDiceTag, 0);
	}

	public boolean usesMana(ItemStack stack)
	{
		return true;
	}

	public static float getDropChance(ItemStack stack)
	{
		int looting = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, stack);
		// Looting is capped at 3, so level 2 gives 0.5 + 0.2 = 0.7 and level 5 gives 0.8; the
		// result never exceeds 1.0 even if the statics are raised.
		return Math.min(1.0F, baseDropChance + (Math.min(3, looting) * dropChancePerLevel));
	}

	public static float getBaseDropChance()
	{
		return Math.min(1f, baseDropChance);
	}

	public static int getManaCost(ItemStack stack)
	{
		int efficiencyLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack);
		// Each Efficiency level up to 3 removes 500, so level 3 gives 2500 − 1500 = 1000, never
		// below 0.
		int baseCost = Math.max(0, baseManaCost - manaCostReductionPerLevel * Math.min(3, efficiencyLevel));
		EnumSkin skin = SkinRegistry.getStackSkin(stack);

		if(skin == null)
			return baseCost;

		double statMultiplier = 1;

		for(StatModifier stat : skin.stats)
		{
			if(stat.type != EnumStatModifier.MANA_CONSUMPTION)
				continue;

			// Multiple MANA_CONSUMPTION modifiers multiply together; for example 0.8 on a level-1
			// axe gives ceil(2000 × 0.8) = 1600.
			statMultiplier *= stat.value;
		}

		if(statMultiplier == 1)
			return baseCost;

		return (int)Math.round(Math.ceil(baseCost * statMultiplier));
	}

	public static double getAttackSpeed(ItemStack stack)
	{
		// Each level of the enchantment read here adds 0.2, up to 5 levels, so level 5 gives −2.0.
		return -3 + (0.2 * Math.min(5, EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, stack)));
	}


	public static double getAttackDamage(ItemStack stack)
	{
		int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, stack);
		// Each sharpness level adds 1.5, capped at 7: level 4 adds 6, and level 5 adds 7 rather
		// than 7.5, giving 36 when active.
		return (isAxeActive(stack) ? activeAttackDamage : inactiveAttackDamage) + Math.min(7d, sharpness * 1.5d);
	}

	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		// True only when the axe is active and has no skin.
		return isAxeActive(stack) && SkinRegistry.getStackSkin(stack) == null;
	}

	@Nullable
	public ResourceLocation getAdvancement()
	{
		return AdvancementHelper.id("reliquary/obtain_relic/axe_of_darkness");
	}
}
