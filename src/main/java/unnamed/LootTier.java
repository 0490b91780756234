/*
 * Enumerates the loot tiers; each constant owns three growing lists that initDrops fills. drops
 * holds the lootcore drop entries, clientDrops the normal display slots, and avatarClientDrops the
 * avatar display slots. initDrops adds each tier's fixed drops, then extras gated by cumulative
 * featureLevel thresholds, then avatar-only extras. Its helpers only ever append, so calling it
 * twice would duplicate every entry. copyBinding and copyDeprecatedBinding return functions that
 * copy a soulbinding from a picked stack onto a result stack. configChanceDrop builds drops whose
 * chance is read from the config each time it is asked.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public enum LootTier {
	GAIA_I, GAIA_II, EB_GAIA_III, EB_VOID_HERRSCHER, BR_SERAPH, EMPTY;

	/**
	 * Any index outside 0 to 5 maps to EMPTY; for example, -1 and 6 both give EMPTY, as does index
	 * 5 itself.
	 */
	public static LootTier byIndex(int index) {
		if (index >= 0 && index < values().length)
			return values()[index];
		else
			return EMPTY;
	}

	/**
	 * Shared mutable lists per constant, filled only by initDrops and its helpers.
	 */
	public final List<LootDrop> drops = new ArrayList<>();
	public final List<List<ItemStack>> clientDrops = new ArrayList<>();
	public final List<List<ItemStack>> avatarClientDrops = new ArrayList<>();

	@SafeVarargs
	public static <T> List<T> concat(List<T>... lists) {
		List<T> ret = new ArrayList<>();
		for (List<T> list : lists)
			ret.addAll(list);
		return ret;
	}

	/**
	 * The returned function writes only the picked stack's UUID, through the deprecated binding.
	 * It leaves ret untouched when the pick has no UUID, and always returns ret itself.
	 */
	public static BiFunction<ItemStack, ItemStack, ItemStack> copyDeprecatedBinding() {
		return (ret, pick) -> {
			UUID creator = IRelic.getSoulbindUUID_(pick);
			if (creator != null) {
				IRelic.bindToDeprecatedUUID_(creator, ret);
			}
			return ret;
		};
	}

	/**
	 * The name is copied only when a UUID is present; a name without a UUID is not copied.
	 */
	public static BiFunction<ItemStack, ItemStack, ItemStack> copyBinding() {
		return (ret, pick) -> {
			UUID creator = IRelic.getSoulbindUUID_(pick);
			String creatorName = IRelic.getSoulbindName_(pick);

			if (creator != null) {
				IRelic.bindToUUID_(creator, ret);
				if (creatorName != null) {
					IRelic.bindToName_(creatorName, ret);
				}
			}
			return ret;
		};
	}

	public static void initDrops() {

		// Each singleton list becomes its own slot with one lootcore entry at chance 1.
		addEachDrop(GAIA_I, Arrays.asList(Collections.singletonList(new ItemStack(BotaniaItems.manaResource, 1, 5)),
				Collections.singletonList(new ItemStack(BotaniaItems.gaiaHead)),                                      //gaia head
				Collections.singletonList(new ItemStack(ModContent.items.TERRAPICK_BOREY_UPGRADE, 1, 1)),
				Collections.singletonList(new ItemStack(ModContent.items.DARKNESS_AXE_BOOSTER, 1, 0)),                //darknessAxeBooster
				Collections.singletonList(new ItemStack(ReliquaryItems.lootItem, 2, 2))));

		// Added straight to clientDrops, so this slot is display-only: no lootcore drop and no
		// avatar slot. The six metadata variants cycle in one slot.
		GAIA_II.clientDrops
				.addAll(Stream.of(BotaniaItems.ancientWill).map((will) -> {
					ArrayList<ItemStack> variants = new ArrayList<>();
					for (int i = 0; i < 6; i++) {
						variants.add(new ItemStack(will, 1, i));
					}
					return variants;
				}).collect(Collectors.toList()));
		// The same pattern applies here, with all sixteen metadata variants in one display-only
		// slot.
		GAIA_II.clientDrops
				.addAll(Stream.of(BotaniaItems.rune).map((rune) -> {
					ArrayList<ItemStack> variants = new ArrayList<>();
					for (int i = 0; i < 16; i++) {
						variants.add(new ItemStack(rune, 1, i));
					}
					return variants;
				}).collect(Collectors.toList()));
		GAIA_II.clientDrops.add(Collections.singletonList(new ItemStack(BotaniaItems.overgrowthSeed)));

		// concat of a single list only copies it; each inner list still becomes its own slot.
		addEachDrop(GAIA_II, concat(
				Arrays.asList(Collections.singletonList(new ItemStack(BotaniaItems.dice)),
						Collections.singletonList(new ItemStack(BotaniaItems.gaiaHead)),                                              //gaiaHead
						Collections.singletonList(new ItemStack(BotaniaItems.manaResource)),
						Collections.singletonList(new ItemStack(BotaniaItems.manaResource, 1, 1)),
						Collections.singletonList(new ItemStack(BotaniaItems.manaResource, 1, 2)),
						Collections.singletonList(new ItemStack(BotaniaItems.manaResource, 1, 5)),
						Arrays.asList(new ItemStack(BotaniaItems.blackLotus), new ItemStack(BotaniaItems.blackLotus, 1, 1)),
						Collections.singletonList(new ItemStack(ModContent.items.DARKNESS_AXE_BOOSTER, 1, 1)),
						Collections.singletonList(new ItemStack(ReliquaryItems.lootItem, 3, 2)

				))));

		// Calling addStackDrop once per slot has the same effect as addEachDrop on these three
		// lists.
		addStackDrop(EB_GAIA_III,
				Collections.singletonList(new ItemStack(ExtraBotanyItems.treasure)));
		addStackDrop(EB_GAIA_III,
				Collections.singletonList(new ItemStack(ModContent.items.DARKNESS_AXE_BOOSTER, 1, 2)));
		addStackDrop(EB_GAIA_III, Collections.singletonList(new ItemStack(ReliquaryItems.lootItem, 3, 2)));

		// Display-only, like the GAIA_II slots above.
		EB_VOID_HERRSCHER.clientDrops.add(Collections.singletonList(new ItemStack(ExtraBotanyItems.godcore, 1, 2)));

		addEachDrop(EB_VOID_HERRSCHER, Arrays
				.asList(Collections.singletonList(new ItemStack(ExtraBotanyItems.treasure)),
						Collections.singletonList(new ItemStack(ExtraBotanyItems.rewardbags)),
						Collections.singletonList(new ItemStack(ModContent.items.DICE_OF_IMMORTALITY)),
						Collections.singletonList(new ItemStack(ModContent.items.DARKNESS_AXE_BOOSTER, 1, 3)),
						Collections.singletonList(new ItemStack(ReliquaryItems.lootItem, 4, 2))));

		addEachDrop(BR_SERAPH, Arrays.asList(Collections.singletonList(new ItemStack(ExtraBotanyItems.treasure)),
				Collections.singletonList(new ItemStack(ExtraBotanyItems.rewardbags)),
				Collections.singletonList(new ItemStack(ModContent.items.DICE_OF_IMMORTALITY))));
		

		// The thresholds use >=, so a featureLevel of 8 also gets every extra from levels 3, 5 and
		// 7.
		if (ModConfig.featureLevel >= 3) {

			// Passing false skips the fivefold avatar copy, so the stack is a single lootcore
			// entry in BOTH mode.
			addDrop(BR_SERAPH, Collections.singletonList(new ItemStack(ModContent.items.GAIA_SLASHER)), false);   //gaiaSlasher
			addDrop(BR_SERAPH, Collections.singletonList(new ItemStack(ModContent.items.GAIA_SLASHER, 1, 1)), false);

			// These upgrade variants appear only in the display list, with no lootcore entry.
			BR_SERAPH.clientDrops
					.add(Collections.singletonList(new ItemStack(ModContent.items.TERRAPICK_BOREY_UPGRADE, 1, 10)));
			BR_SERAPH.clientDrops
					.add(Collections.singletonList(new ItemStack(ModContent.items.TERRAPICK_BOREY_UPGRADE, 1, 11)));
		}
		if (ModConfig.featureLevel >= 5) {

			addDrop(BR_SERAPH, Collections.singletonList(new ItemStack(ModContent.items.ORB_OF_REGRET)), false);                //orbOfRegret
			addDrop(BR_SERAPH, Collections.singletonList(new ItemStack(ModContent.items.REBIND_ORB)), false);			//rebindOrb
		}

		if (ModConfig.featureLevel >= 7) {

			// The skin is shown but gets no lootcore entry.
			EB_GAIA_III.clientDrops
					.add(Collections.singletonList(new ItemStack(ModContent.items.TOOL_SKIN, 1, EnumSkin.FRAGMENTAL_AXE.id)));         //fragmentalAxeSkin
			addDrop(EB_GAIA_III, Collections.singletonList(new ItemStack(ModContent.items.SERAPH_ESSENCE, 1, 2)), false);

		}

		if (ModConfig.featureLevel >= 8) {

			addDrop(GAIA_I, Collections.singletonList(new ItemStack(ModContent.items.SERAPH_ESSENCE, 1, 0)), false);
			addDrop(GAIA_II, Collections.singletonList(new ItemStack(ModContent.items.SERAPH_ESSENCE, 1, 1)), false);
			addDrop(EB_VOID_HERRSCHER, Collections.singletonList(new ItemStack(ModContent.items.SERAPH_ESSENCE, 1, 3)), false);

			// Six alternatives in one slot, so addDrop gives each a chance of 1/6.
			if (ModContent.technicalBotaniaLoaded || (ModHelper.isLoaded("tfc"))) {

				addDrop(EB_GAIA_III,
						Arrays.asList(new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_FLASK),
								new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_BREAD),
								new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_WATERMELON),
								new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_PEPPER),
								new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_CALAMARI),
								new ItemStack(ModContent.items.ABUNDANCE_FRAGMENT_CHEESE)),
						false);
			}

		}

		// These stacks go only to the avatar display lists and add no lootcore entries.
		GAIA_I.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 1, 17)));
		GAIA_II.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 2, 17)));
		EB_GAIA_III.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 1, 18)));
		EB_VOID_HERRSCHER.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 1, 19)));
		BR_SERAPH.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 3, 17)));
		BR_SERAPH.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 1, 18)));
		BR_SERAPH.avatarClientDrops.add(Collections.singletonList(new ItemStack(ReliquaryItems.avatarItem, 1, 19)));
	}

	private static void addEachDrop(LootTier tier, List<List<ItemStack>> stacks) {
		stacks.forEach((list) -> {
			addStackDrop(tier, list);
		});
	}

	/**
	 * Only the first stack decides whether the slot is exempt from scaling, so mixed slots follow
	 * their first item.
	 */
	private static void addStackDrop(LootTier tier, List<ItemStack> stacks) {
		boolean scale = true;
		if (!stacks.isEmpty()) {
			// These items keep their stack size in the avatar drops
			ItemStack first = stacks.get(0);
			if (first.func_77973_b() == ModContent.items.DARKNESS_AXE_BOOSTER || first.func_77973_b() == ModContent.items.TERRAPICK_BOREY_UPGRADE || first.func_77973_b() == ModContent.items.DICE_OF_IMMORTALITY || first.func_77973_b() == ExtraBotanyItems.godcore ||
					first.func_77973_b() == BotaniaItems.ancientWill
					|| first.func_77973_b() == BotaniaItems.rune)
				scale = false;
		}
		addDrop(tier, stacks, scale);
	}

	/**
	 * clientDrops keeps the same list instance passed in, not a copy.
	 */
	private static void addDrop(LootTier tier, List<ItemStack> stacks, boolean scale) {
		tier.clientDrops.add(stacks);

		List<ItemStack> avatarStacks = stacks;
		if (scale) {
			// Avatar drops are five times the normal stack size
			avatarStacks = avatarStacks.stream().map(ItemStack::func_77946_l).peek(s -> s.func_190920_e(s.func_190916_E() * 5))
					.collect(Collectors.toList());
		}
		
		tier.avatarClientDrops.add(avatarStacks);

		// The lootcore's own table: each stack of a slot at an even share of one drop; a scaled
		// slot has its avatar stacks apart, for the avatar lootcore only.
		float chance = 1.0f / stacks.size();
		for (int i = 0; i < stacks.size(); i++) {
			// Example: GAIA_I's loot item with count 2 yields a DISABLED entry with count 2 at
			// chance 1, plus an AVATAR_ONLY entry with count 10 at chance 1.
			tier.drops.add(lootcoreDrop(stacks.get(i), chance, scale ? LootMode.DISABLED : LootMode.BOTH));
			if (scale)
				tier.drops.add(lootcoreDrop(avatarStacks.get(i), chance, LootMode.AVATAR_ONLY));
		}
	}

	private static LootDrop lootcoreDrop(ItemStack stack, float chance, LootMode mode) {
		// Setting the minimum and maximum to the stack's own count makes the dropped amount fixed.
		return LootDropBuilder.builder().stack(stack).minCount(stack.func_190916_E()).maxCount(stack.func_190916_E()).chance(chance).mode(mode).build();
	}

	/**
	 * A drop whose chance comes from the config rather than from the drop: the tier plus the
	 * looting scale for each looting level, up to level 3. A doubled drop gets twice that chance.
	 */
	public static LootDrop configChanceDrop(ItemStack stack, int minCount, int maxCount, float chanceBase, float lootingBase, float lootingScale, boolean keepNbt, BiFunction<ItemStack, ItemStack, ItemStack> copyNbt, LootMode mode, boolean doubled) {
		if (doubled)
			return new LootDrop(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt, copyNbt, mode) {
				@Override
				public float chanceFor(int level) {
					// Looting levels above 3 add nothing, e.g. tier 2, scale 0.5, level 5 gives
					// 2 * (2 + 1.5) = 7.
					return 2.0f * (ModContent.config.getTier() + Math.min(3, level) * ModContent.config.getLootingScale());
				}
			};
		// The override works from the config on every call rather than from chanceBase,
		// lootingBase or lootingScale. For example, tier 2, scale 0.5 and level 1 give 2.5.
		return new LootDrop(stack, minCount, maxCount, chanceBase, lootingBase, lootingScale, keepNbt, copyNbt, mode) {
			@Override
			public float chanceFor(int level) {
				return ModContent.config.getTier() + Math.min(3, level) * ModContent.config.getLootingScale();
			}
		};
	}

	/**
	 * Builds one single-count entry per metadata value from 0 to 15, each at chance 0.05 and in
	 * DISABLED mode.
	 */
	private static ArrayList buildEntries16(Item item) {
		ArrayList ret = new ArrayList<>();
		for (int i = 0; i < 16; i++)
			ret.add(LootDropBuilder.builder()
					.stack(new ItemStack(item, 1, i))
					.minCount(1)
					.maxCount(1)
					.chance(0.05f).mode(LootMode.DISABLED)
					.build());
		return ret;
	}

	/**
	 * Works like buildEntries16 but covers metadata values 0 to 5.
	 */
	private static ArrayList buildEntries6(Item item) {
		ArrayList ret = new ArrayList<>();
		for (int i = 0; i < 6; i++)
			ret.add(LootDropBuilder.builder()
					.stack(new ItemStack(item, 1, i))
					.minCount(1)
					.maxCount(1)
					.chance(0.05f).mode(LootMode.DISABLED)
					.build());
		return ret;
	}
}
