/*
 * A Baubles ring relic that, on each worn tick, draws nearby dropped items toward a point just
 * above its bound player. onWornTick checks the wearer, the binding and a cooldown kept in the
 * ring stack's NBT, then matches sneaking against the config. After that it queries a cube of item
 * entities filtered by canBePulled and moves at most pullsPerTick of them, keeping a running pull
 * count in each item entity's own data. Three protected hooks let a subclass choose which stacks
 * may be pulled.
 */
package unnamed;

import baubles.api.BaubleType;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.subtile.functional.SubTileSolegnolia;
import vazkii.botania.common.core.handler.ConfigHandler;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.core.helper.MathHelper;
import vazkii.botania.common.core.helper.Vector3;

public class RelicMagnetRingItem extends com.dravinix.botania_reliquary.items.BaubleRelicItem implements IRelic {

	/**
	 * Key in each dropped item entity's own data, not in the ring. It counts how often that entity
	 * has been pulled by any ring.
	 */
	private static final String PULLED_KEY = "pulled";
	/**
	 * Key in the ring stack's NBT. A positive value makes onWornTick skip pulling and lower it by
	 * one each worn tick.
	 */
	private static final String COOLDOWN_KEY = "cooldown";

	/**
	 * Static and mutable, so shared by all rings. The test is strict, so with 80 the counts 0
	 * through 80 pass and an entity is moved at most 81 times.
	 */
	public static int maxPulls = 80;
	/**
	 * Read only when each ring is built, to seed magnetRange, so changing it later leaves existing
	 * rings unchanged.
	 */
	public static int pullRange = 15;
	protected int pullsPerTick = 1;
	// Per ring; starts at pullRange and a subclass may widen it.
	protected int magnetRange = pullRange;

	public RelicMagnetRingItem(String name) {
		super(name);
	}

	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase living) {
		// The superclass tick runs first, even for non-player wearers and during cooldown.
		super.onWornTick(stack, living);

		if (!(living instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) living;

		if (player.func_175149_v()) {
			return;
		}

		// The cooldown is lowered only after this check, so it does not count down while someone
		// other than the bound player wears the ring.
		if (!IRelic.isRightPlayer_(player, stack)) {
			return;
		}

		// Set to reduce cooldown if that still needs to happen
		int cooldown = getCooldown(stack);
		// Example: a cooldown of 3 becomes 2, 1 and then 0 over three ticks, and pulling resumes
		// on the fourth.
		if (cooldown > 0) {
			setCooldown(stack, cooldown - 1);
			return;
		}

		// Only pull when the sneaking state matches the configured inversion
		if (living.func_70093_af() != ConfigHandler.invertMagnetRing) {
			return;
		}

		double x = player.field_70165_t;
		// The target point sits 0.75 above the player's feet, and the search box is centred on it,
		// so the box spans 2 * magnetRange (30 blocks by default) on each axis.
		double y = player.field_70163_u + 0.75;
		double z = player.field_70161_v;

		// The predicate filters during the query, so every listed entity has already passed
		// canBePulled, and the list order decides which item goes first.
		List<EntityItem> items = player.field_70170_p.func_175647_a(EntityItem.class,
				new AxisAlignedBB(x - magnetRange, y - magnetRange, z - magnetRange, x + magnetRange, y + magnetRange, z + magnetRange),
				(item) -> canBePulled(player, item)
		);

		int pulls = 0;
		for (EntityItem item : items) {
			// A missing key reads as 0, so a fresh drop starts at zero.
			int numPulled = item.getEntityData().func_74762_e(PULLED_KEY);
			// Over-limit items are skipped before the per-tick counter, so they never use up the
			// tick's quota.
			if (numPulled > maxPulls) {
				continue;
			}

			// Only items that are pulled count, so at most pullsPerTick items are pulled per tick;
			// with the default of 1, only the first pullable item moves.
			if (pulls++ >= pullsPerTick) {
				break;
			}

			item.getEntityData().func_74768_a(PULLED_KEY, numPulled + 1);
			// Runs on both client and server; only the sparkles below are client-only.
			MathHelper.setEntityMotionFromVector(item, new Vector3(x, y, z), 0.45F);
			if (player.field_70170_p.field_72995_K) {
				// The random flag picks pure red or pure blue for the sparkle.
				boolean rand = player.field_70170_p.field_73012_v.nextBoolean();
				Botania.proxy.sparkleFX(item.field_70165_t, item.field_70163_u, item.field_70161_v, rand ? 1f : 0f, 0, rand ? 0f : 1f, 1f, 3);
			}
		}
	}

	/**
	 * Checks run from the entity's own state, then the stack, then the blocks at and below the
	 * item, and last the binding of relic items.
	 */
	private boolean canBePulled(EntityPlayer player, EntityItem item) {
		// Rejects dead entities, items with a pickup delay of 40 or more, items near a Solegnolia
		// and items flagged PreventRemoteMovement in their entity data.
		if (item.field_70128_L || item.field_145804_b >= 40 || SubTileSolegnolia.hasSolegnoliaAround(item) || item.getEntityData().func_74767_n("PreventRemoteMovement")) {
			return false;
		}

		ItemStack entityStack = item.func_92059_d();
		if (entityStack.func_190926_b()) {
			return false;
		}

		// With the default hooks only stacks implementing Botania's relic interface pass, because
		// canMagnetOtherItems returns false.
		boolean isBotania = entityStack.func_77973_b() instanceof vazkii.botania.api.item.IRelic;
		if ((isBotania && !canMagnetBotaniaRelics()) || (!isBotania && !canMagnetOtherItems())) {
			return false;
		}

		// Stacks that also implement this mod's IRelic use their own isRightPlayer; other Botania
		// relics use the deprecated helper.
		boolean isRelic = isBotania && (entityStack.func_77973_b() instanceof IRelic);

		if (isExcluded(entityStack)) {
			return false;
		}

		BlockPos pos = new BlockPos(item);
		if (BotaniaAPI.isBlockBlacklistedFromMagnet(item.field_70170_p.func_180495_p(pos))) {
			return false;
		}

		// The block beneath the item is blacklist-checked too, not just the one it sits in.
		if (BotaniaAPI.isBlockBlacklistedFromMagnet(item.field_70170_p.func_180495_p(pos.func_177977_b()))) {
			return false;
		}

		// Non-Botania stacks pass here; Botania relics pass only when bound to this player.
		return !isBotania || ((isRelic && ((IRelic) entityStack.func_77973_b()).isRightPlayer(player, entityStack)) || (!isRelic && IRelic.isRightPlayerDeprecated_(player, entityStack)));
	}

	/**
	 * Subclass hook; by default nothing is excluded.
	 */
	protected boolean isExcluded(ItemStack stack) {
		return false;
	}

	protected boolean canMagnetBotaniaRelics() {
		return true;
	}

	protected boolean canMagnetOtherItems() {
		return false;
	}

	/**
	 * A missing key reads as 0, so a new ring starts with no cooldown.
	 */
	public static int getCooldown(ItemStack stack) {
		return ItemNBTHelper.getInt(stack, COOLDOWN_KEY, 0);
	}

	/**
	 * Public and static so other code can pause a ring, which onWornTick then counts down.
	 */
	public static void setCooldown(ItemStack stack, int cooldown) {
		ItemNBTHelper.setInt(stack, COOLDOWN_KEY, cooldown);
	}

	public BaubleType getBaubleType(ItemStack stack) {
		return BaubleType.RING;
	}

	/**
	 * Bind info is reported for every stack and filled in from the stack by addBindTooltip.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	@ParametersAreNonnullByDefault
	public boolean hasBindTooltip(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flag) {
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	@ParametersAreNonnullByDefault
	public void addBindTooltip(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flag) {
		addBindInfo(tooltip, stack);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getBindHint() {
		return I18n.func_135052_a("reliquary.tooltip.shiftbind");
	}

	/**
	 * Rarity follows the relic type, not a fixed value.
	 */
	@Override
	public IRarity getForgeRarity(ItemStack stack) {
		return getRelicType().rarity;
	}

	/**
	 * The ring never shows the enchantment glint.
	 */
	@Override
	public boolean func_77636_d(ItemStack stack) { return false; }

	@Nullable
	public ResourceLocation getAdvancement() {
		return AdvancementHelper.id("reliquary/obtain_relic/relic_magnet_ring");
	}
}
