/*
 * Turns a wand use on this block into a staged build of a platform of these blocks around it. On
 * the server, onUsedByWand applies an item cooldown and lets a sneaking player cancel their
 * running trial. It then checks for clear space, overlap with running trials and enough mana; if
 * all pass, place charges the mana and records the trial under the player's name in the shared
 * activeTrials map. Each server tick of that player then calls tick, which places a few blocks and
 * ends the trial when the box is filled, the world is gone or a tile entity is in the way.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.mana.ManaItemHandler;
import vazkii.botania.api.wand.IWandable;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
@Mod.EventBusSubscriber(modid = "botania_reliquary")
public final class PlatformOfTrialsBlock extends BotaniaReliquaryBlock implements IWandable {
	/**
	 * This cost is requested twice: simulated in validate and taken in place.
	 */
	public static final int CAPACITY = 80_000;

	public static final int SIZE = 17;
	public static final int HEIGHT = 5;
	public static final int DEPTH = 3;

	/**
	 * Holds one trial per player name, read and changed both by wand use and by the tick handler.
	 */
	private static final Map<String, TrialPlatform> activeTrials = new HashMap<>();
	private static int counter;

	public PlatformOfTrialsBlock() {
		super(Material.field_151573_f, "platform_of_trials");

		func_149711_c(3F);
		func_149752_b(5F);
		func_149715_a(0.5F);
		func_149672_a(SoundType.field_185852_e);

		func_149647_a(BotaniaReliquary.creativeTab);
		BotaniaAPI.blacklistBlockFromGaiaGuardian(this);
	}

	@Override
	public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, BlockPos pos, EnumFacing side) {
		if (world.field_72995_K) {
			return true;
		}

		
		// While the wand item is on its cooldown, set below to 200 ticks, further uses are
		// swallowed.
		if(player.func_184811_cZ().func_185141_a(stack.func_77973_b())) return true;
		
		player.func_184811_cZ().func_185145_a(stack.func_77973_b(), 200);

		if (activeTrials.get(player.func_70005_c_()) != null) {
			// Sneaking cancels the trial: removing the entry stops further ticks, blocks already
			// placed stay, and the mana is not handed back.
			if (player.func_70093_af()) {
				activeTrials.remove(player.func_70005_c_());
				player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.cancelled"));
			} else {
				player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.already_in_progress"));
			}
			return true;
		}

		final TrialPlatform trialPlatform = createPlatformOfTrials(world, pos);

		if (validate(player, stack, world, trialPlatform)) {
			place(player, stack, world, trialPlatform);
		}

		return true;
	}


	/**
	 * A SIZE-wide square centred on the block, DEPTH blocks deep with its top at the block's level.
	 */
	private static TrialPlatform createPlatformOfTrials(World world, BlockPos pos) {
		// For pos (0, 64, 0), half is 8, giving min (-8, 62, -8) and max (8, 64, 8).
		int half = SIZE / 2;
		return new TrialPlatform(new WeakReference<>(world), pos,
				pos.func_177982_a(-half, 1 - DEPTH, -half), pos.func_177982_a(half, 0, half));
	}

	/**
	 * The HEIGHT blocks above the platform must be empty, no running trial may cover the centre,
	 * and the player must carry the CAPACITY mana the build costs.
	 */
	private static boolean validate(EntityPlayer player, ItemStack stack, World world, TrialPlatform platform) {
		BlockPos min = platform.getMin(), max = platform.getMax();
		// The box starts one block above max, at min.y + (max.y - min.y + 1); in the example above
		// it checks y 65 to 69 over the whole square.
		for (BlockPos pos : BlockPos.func_177980_a(min.func_177982_a(0, max.func_177956_o() - min.func_177956_o() + 1, 0), max.func_177982_a(0, HEIGHT, 0))) {
			if (!world.func_175623_d(pos)) {
				player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.blocked"));
				return false;
			}
		}

		for (TrialPlatform other : activeTrials.values()) {
			// Only this platform's centre is tested against each running trial's box.
			if (other.contains(platform.getCenter())) {
				player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.overlapping"));
				return false;
			}
		}

		// With false, the request only tests whether the mana is there and takes none.
		if (!ManaItemHandler.requestManaExact(stack, player, CAPACITY, false)) {
			player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.no_mana"));
			return false;
		}
		return true;
	}

	/**
	 * Takes the mana and starts the build, which the player's ticks then carry on.
	 */
	private static void place(EntityPlayer player, ItemStack stack, World world, TrialPlatform platform) {
		ManaItemHandler.requestManaExact(stack, player, CAPACITY, true);
		platform.start(player);
		activeTrials.put(player.func_70005_c_(), platform);
	}

	/**
	 * A running trial goes on with each server tick of the player who started it, and is dropped
	 * once finished or aborted.
	 */
	@SubscribeEvent
	public static void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
		if (!(event.getEntityLiving() instanceof EntityPlayer) || event.getEntityLiving().field_70170_p.field_72995_K)
			return;

		String name = ((EntityPlayer) event.getEntityLiving()).func_70005_c_();
		// The && stops at the name check, so only this player's entry is ticked, and it is removed
		// once tick returns true.
		activeTrials.entrySet().removeIf(entry -> entry.getKey().equals(name) && tickAndCheckDone(entry));
	}

	private static boolean tickAndCheckDone(Map.Entry<String, TrialPlatform> entry) {
		return entry.getValue().tick();
	}

	@FieldDefaults(level = AccessLevel.PRIVATE)
	@Getter
	@RequiredArgsConstructor
	public static class TrialPlatform {
		/**
		 * The world is held weakly so a trial does not keep it alive; a cleared reference ends the
		 * trial.
		 */
		final WeakReference<World> worldRef;
		final BlockPos center, min, max;
		/**
		 * This list is null until start runs, so tick must follow start, which place ensures.
		 */
		List<BlockPos> pending;

		public void start(EntityPlayer player) {
			// The example box holds 17 by 3 by 17, that is 867 positions, handed out from the
			// front of the list.
			pending = Lists.newArrayList(BlockPos.func_177980_a(min, max));
			BotaniaReliquary.logger.info("Starting placing Platform of Trials at center: {}, min: {}, max: {} size: {} by {}", center, min, max, pending.size(), player.func_70005_c_());
		}

		/**
		 * Places up to eight pending blocks. Returns true when finished or aborted.
		 */
		public boolean tick() {
			World world = worldRef.get();

			if (world == null)
				return true;

			// The bound is recomputed as the list shrinks, so fewer positions go per tick near the
			// end: with 5 pending, 3 are placed.
			for (int i = 0; i < Math.min(pending.size(), 8); i++) {
				BlockPos pos = pending.remove(0);

				// Any tile entity in the box aborts the build and warns players within 50 blocks
				// of the centre; blocks placed so far stay.
				if (world.func_175625_s(pos) != null) {
					for (EntityPlayer player: world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(center).func_186662_g(50))) {
						player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.tile_detected"));
					}

					return true;
				}

				// Only empty positions are filled; other blocks inside the box are left as they
				// are.
				if (world.func_175623_d(pos))
					world.func_175656_a(pos, BotaniaReliquary.BlockHolder.PLATFORM_OF_TRIALS.func_176223_P());
			}

			final boolean done = pending.isEmpty();

			if (done) {
				for (EntityPlayer player: world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(center).func_186662_g(50))) {
					player.func_145747_a(new TextComponentTranslation("message.platform_of_trials.finished"));
				}
			}

			return done;
		}

		public boolean contains(BlockPos pos) {
			// Bounds are inclusive at both ends, since < max + 1 equals <= max for integers.
			return pos.func_177958_n() >= min.func_177958_n() && pos.func_177958_n() < max.func_177958_n() + 1 &&
					pos.func_177956_o() >= min.func_177956_o() && pos.func_177956_o() < max.func_177956_o() + 1 &&
					pos.func_177952_p() >= min.func_177952_p() && pos.func_177952_p() < max.func_177952_p() + 1;
		}

		public Set<ChunkPos> getChunks() {
			// An arithmetic shift by 4 floors to chunk coordinates, so x from -8 to 8 covers
			// chunks -1 and 0.
			int minX = min.func_177958_n() >> 4;
			int minZ = min.func_177952_p() >> 4;
			int maxX = max.func_177958_n() >> 4;
			int maxZ = max.func_177952_p() >> 4;

			final ImmutableSet.Builder<ChunkPos> builder = ImmutableSet.builder();

			for (int chunkX = minX; chunkX <= maxX; ++chunkX) {
				for (int chunkZ = minZ; chunkZ <= maxZ; ++chunkZ) {
					builder.add(new ChunkPos(chunkX, chunkZ));
				}
			}

			return builder.build();
		}
	}
}
