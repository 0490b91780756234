package unnamed;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Advancement names are built from path prefixes, such as "reliquary/obtain_relic/odin_heart", and
 * resolved inside the "botania_reliquary" namespace.
 */
@Mod.EventBusSubscriber(modid = "botania_reliquary")
public class AdvancementHelper {

	public static final String EMPTY_PREFIX = "";
	public static final String MINECRAFT_PREFIX = "minecraft/";
	public static final String RELIQUARY_PREFIX = "reliquary/";
	public static final String OBTAIN_RELIC_PREFIX = "obtain_relic/";
	public static final String USE_RELIC_PREFIX = "use_relic/";

	/**
	 * These names have no folder, so they resolve at the namespace root, for example
	 * "botania_reliquary:open_dice".
	 */
	public static final String OPEN_DICE = EMPTY_PREFIX + "open_dice";
	public static final String OPEN_IMMORTAL_DICE = EMPTY_PREFIX + "open_immortal_dice";
	public static final String TERRAPICK_UPGRADE_FROM_DICE = EMPTY_PREFIX + "terrapick_upgrade_from_dice";

	public static final String OBTAIN_SERAPH_CALLER = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "obtain_seraph_caller";
	public static final String TERRAPICK_BOREY = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "terrapick_borey";
	public static final String AURA_MANA_RING = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "aura_mana_ring";
	public static final String AXE_OF_DARKNESS = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "axe_of_darkness";
	public static final String INFINITE_BOTTLE = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "infinite_bottle";
	public static final String ODIN_HEART = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "odin_heart";
	public static final String RELIC_MAGNET_RING = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "relic_magnet_ring";
	public static final String SHADOW_SCROLL = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "shadow_scroll";
	public static final String ULTIMATE_TOTEM = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "ultimate_totem";
	public static final String GAIA_SLASHER = RELIQUARY_PREFIX + OBTAIN_RELIC_PREFIX + "gaia_slasher";

	public static final String TERRAPICK_BOREY_MAX_RANK = RELIQUARY_PREFIX + USE_RELIC_PREFIX + "terrapick_borey_max_rank";
	public static final String ULTIMATE_TOTEM_ACTIVATE = RELIQUARY_PREFIX + USE_RELIC_PREFIX + "ultimate_totem_activate";
	public static final String SHADOW_SCROLL_ACTIVATE = RELIQUARY_PREFIX + USE_RELIC_PREFIX + "shadow_scroll_activate";
	public static final String GAIA_SLASHER_BREAK = RELIQUARY_PREFIX + USE_RELIC_PREFIX + "gaia_slasher_break";
	public static final String INFINITE_BOTTLE_ACTIVATE = RELIQUARY_PREFIX + USE_RELIC_PREFIX + "infinite_bottle_activate";

	/**
	 * Resolves to "botania_reliquary:minecraft/kill_wither_boss", which sits under this mod's
	 * namespace, not the vanilla one.
	 */
	public static final String KILL_WITHER_BOSS = MINECRAFT_PREFIX + "kill_wither_boss";

	/**
	 * The player who kills the Wither is granted KILL_WITHER_BOSS.
	 */
	@SubscribeEvent
	public static void onWitherDeath(LivingDeathEvent event) {
		if (event.getEntityLiving() instanceof EntityWither && event.getSource().func_76346_g() instanceof EntityPlayer)
			grant((EntityPlayer) event.getSource().func_76346_g(), KILL_WITHER_BOSS);
	}

	/**
	 * Always uses the "botania_reliquary" namespace; the name becomes the path, so it must be a
	 * valid resource path.
	 */
	public static ResourceLocation id(String id){
		return new ResourceLocation("botania_reliquary", EMPTY_PREFIX + id);
	}


	/**
	 * Grants a player an advancement if it exists
	 * @param player Player to grant the advancement to
	 * @param name The name of the advancement, looked up in the "botania_reliquary" namespace
	 * @param criteria The criteria key to use when granting the advancement
	 */
	public static void grant(EntityPlayer player, String name, String criteria) {
		grant(player, id(name), criteria);
	}

	/**
	 * Grants a player an advancement if it exists
	 * @param player Player to grant the advancement to
	 * @param id Resource location of the advancement to grant
	 * @param criteria The criteria key to use when granting the advancement
	 */
	public static void grant(EntityPlayer player, ResourceLocation id, String criteria) {
		// Only server-side players get advancements; client players are silently ignored.
		if (player instanceof EntityPlayerMP) {
			// The lookup returns null for unknown IDs, which lets this call do nothing instead of
			// throwing.
			Advancement adv = ((WorldServer) player.func_130014_f_()).func_191952_z().func_192778_a(id);
			if (adv != null)
				grant(player, adv, criteria);
		}
	}

	/**
	 * Grants a player an advancement
	 * @param player Player to grant the advancement to
	 * @param adv Advancement to grant
	 * @param criteria The criteria key to use when granting the advancement
	 */
	public static void grant(EntityPlayer player, Advancement adv, String criteria) {
		if (player instanceof EntityPlayerMP) {
			PlayerAdvancements advs = ((EntityPlayerMP) player).func_192039_O();
			// fresh is true only if this call newly granted the criterion; an already-granted
			// criterion gives false.
			boolean fresh = advs.func_192750_a(adv, criteria);
			boolean complete = advs.func_192747_a(adv).func_192105_a();
			// The error logs include a new RuntimeException so the caller's stack trace shows up
			// in the log. An already-completed advancement logs nothing. If the criterion was
			// granted but the advancement is still incomplete, another criterion is still unmet.
			if (!fresh && !complete) {
				BorealisItems.LOGGER.error("Attempted to grant {} to {} but failed to do so", adv, player.func_70005_c_(), new RuntimeException());
			} else if (!complete) {
				BorealisItems.LOGGER.error("{} was granted to {}, but advancement is still incomplete", adv, player.func_70005_c_(), new RuntimeException());
			}
		}
	}

	/**
	 * Grants a player an advancement with the "ebt_trigger" criteria if it exists
	 * @param player Player to grant the advancement to
	 * @param id Resource location of the advancement to grant
	 */
	public static void grant(EntityPlayer player, ResourceLocation id) {
		// The "ebt_trigger" criterion must be defined in the advancement JSON, or the grant fails
		// and logs an error.
		grant(player, id, "ebt_trigger");
	}

	/**
	 * Grants a player an advancement with the "ebt_trigger" criteria if it exists
	 * @param player Player to grant the advancement to
	 * @param name The name of the advancement, looked up in the "botania_reliquary" namespace
	 */
	public static void grant(EntityPlayer player, String name) {
		grant(player, name, "ebt_trigger");
	}

	/**
	 * Grants a player an advancement with the "ebt_trigger" criteria
	 * @param player Player to grant the advancement to
	 * @param adv Advancement to grant
	 */
	public static void grant(EntityPlayer player, Advancement adv) {
		grant(player, adv, "ebt_trigger");
	}

	/**
	 * Gets an advancement with the given ID
	 * @param player Player to check
	 * @param id Resource location of the advancement to check
	 * @return Advancement instance which can be checked for progress, or null if it doesn't exist
	 */
	@Nullable
	public static Advancement getAdvancement(EntityPlayerMP player, ResourceLocation id) {
		MinecraftServer server = player.func_184102_h();
		// The server can be null, for example while the player is not yet attached; treat that as
		// "no such advancement".
		if (server == null)
			return null;
		return server.func_191949_aK().func_192778_a(id);
	}

	/**
	 * Gets an advancement with the given name
	 * @param player Player to check
	 * @param name The name of the advancement, looked up in the "botania_reliquary" namespace
	 * @return Advancement instance which can be checked for progress, or null if it doesn't exist
	 */
	@Nullable
	public static Advancement getAdvancement(EntityPlayerMP player, String name) {
		return getAdvancement(player, id(name));
	}

	/**
	 * Checks if a player has completed an advancement
	 * @param player Player to check
	 * @param id Resource location of the advancement to check
	 * @return Advancement's `progress.isDone` if it exists, `false` if it doesn't
	 */
	public static boolean isCompleted(EntityPlayerMP player, ResourceLocation id) {
		Advancement adv = getAdvancement(player, id);
		// A missing advancement counts as not completed, not as an error.
		if (adv == null)
			return false;
		return player.func_192039_O().func_192747_a(adv).func_192105_a();
	}

	/**
	 * Checks if a player has completed an advancement
	 * @param player Player to check
	 * @param name The name of the advancement, looked up in the "botania_reliquary" namespace
	 * @return Advancement's `progress.isDone` if it exists, `false` if it doesn't
	 */
	public static boolean isCompleted(EntityPlayerMP player, String name) {
		return isCompleted(player, id(name));
	}

}
