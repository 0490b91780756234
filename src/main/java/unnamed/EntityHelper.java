/*
 * Supplies entity utilities: client-side display names cached by entity id, direct health draining
 * and forced death, and tier numbers for certain boss entities taken from their class and saved
 * NBT. A name comes from a translation key when one exists, otherwise from a freshly built entity,
 * otherwise it is the raw id. Each result stays in the shared cache until LanguageReloadListener
 * empties it on a language reload. Draining writes the field_184632_c value straight onto the
 * entity and falls through to killEntity once the drain would not leave health above zero.
 */
package unnamed;

import com.meteor.extrabotany.common.entity.gaia.EntityGaiaIII;
import com.meteor.extrabotany.common.entity.gaia.EntityVoidHerrscher;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.resource.IResourceType;
import net.minecraftforge.client.resource.ISelectiveResourceReloadListener;
import net.minecraftforge.client.resource.VanillaResourceType;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

import vazkii.botania.common.entity.EntityDoppleganger;

public class EntityHelper {

	/**
	 * Shared by all callers, and it also keeps fallback results, so an id that resolved to itself
	 * stays that way until a language reload clears the cache.
	 */
	private static final Map<String, String> nameCache = new HashMap<>();

	@SideOnly(Side.CLIENT)
	public static String getLocalizedName(String entityId) {
		return nameCache.computeIfAbsent(entityId, EntityHelper::resolveName);
	}

	@SideOnly(Side.CLIENT)
	private static String resolveName(String entityId) {
		ResourceLocation id = new ResourceLocation(entityId);
		if (I18n.func_188566_a(String.format("botaniareliquary:misc.entity.%s.%s.name", id.func_110624_b(), id.func_110623_a()))) {
			return I18n.func_135052_a(String.format("botaniareliquary:misc.entity.%s.%s.name", id.func_110624_b(), id.func_110623_a()));
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Entity> entityClass = EntityList.getClass(id);
			if (entityClass == null) {
				return entityId;
			}
			return entityClass.getDeclaredConstructor(World.class).newInstance((World) null).func_70005_c_();
		} catch (Exception e) {
			return entityId;
		}
	}

	public static void drainHealth(EntityLivingBase entity, int amount) {
		EntityHelper.drainHealth(entity, amount, null);
	}

	public static void drainHealth(EntityLivingBase entity, int amount, EntityPlayer attacker) {
		// Negative amounts are ignored; an amount of zero rewrites the same health when health is
		// positive.
		if (amount < 0)
			return;

		// Health must stay strictly above the amount: with health 20, amount 5 leaves 15, while
		// amount 20 or more kills.
		if (entity.func_110143_aJ() > amount)
			entity.func_184212_Q().func_187227_b(EntityLivingBase.field_184632_c, entity.func_110143_aJ() - amount);
		else {
			if (attacker == null)
				EntityHelper.killEntity(entity);
			else
				EntityHelper.killEntity(entity, attacker);
		}
	}

	public static void drainHealth(EntityLivingBase entity, EntityPlayer attacker) {
		// Truncation drains to between 1 and 2 health: 7.5 gives amount 6 and leaves 1.5. Below 2
		// health the amount is 0 or negative, so health is left as it is.
		EntityHelper.drainHealth(entity, (int) (entity.func_110143_aJ() - 1), attacker);
	}

	public static void killEntity(EntityLivingBase entity) {
		EntityHelper.killEntity(entity, null);
	}

	public static void killEntity(EntityLivingBase entity, EntityPlayer attacker) {
		// Health is zeroed before the death call; without an attacker the source is field_76377_j,
		// and func_70106_y runs last.
		entity.func_184212_Q().func_187227_b(EntityLivingBase.field_184632_c, 0.0F);
		entity.func_70645_a(attacker == null ? DamageSource.field_76377_j : DamageSource.func_76365_a(attacker));
		entity.func_70106_y();
	}

	/**
	 * Tiers are 0 or 1 for EntityDoppleganger depending on its hardMode flag, 2, 3 and 4 for the
	 * next three classes in order, and -1 for anything else.
	 */
	public static int getBossTier(EntityLivingBase entity) {
		if (entity instanceof EntityDoppleganger) {
			return getDopplegangerTier((EntityDoppleganger) entity);
		} else if (entity instanceof EntityGaiaIII) {
			return 2;
		} else if (entity instanceof EntityVoidHerrscher) {
			return 3;
		} else if (entity instanceof EntitySeraph) {
			return 4;
		} else {
			return -1;
		}
	}

	public static int getDopplegangerTier(EntityDoppleganger doppleganger) {
		// The tier is found by saving the entity into a fresh tag and reading its "hardMode" flag,
		// so it follows whatever that entity writes out.
		NBTTagCompound tag = new NBTTagCompound();
		doppleganger.func_70014_b(tag);
		return tag.func_74767_n("hardMode") ? 1 : 0;
	}

	public static int getFoolTier(EntityLivingBase entity) {
		int tier = getBossTier(entity);
		// Only tiers 0 to 3 can be fool variants; EntitySeraph's 4 and unknown entities return -1
		// without reading NBT.
		if (tier < 0 || tier > 3) {
			return -1;
		}

		NBTTagCompound tag = new NBTTagCompound();
		entity.func_70014_b(tag);
		// Example: a hard-mode doppleganger saved with isFool true returns 1; without that key it
		// returns -1.
		if (tag.func_74764_b("isFool") && tag.func_74767_n("isFool")) {
			return tier;
		}
		return -1;
	}

	public static class LanguageReloadListener implements ISelectiveResourceReloadListener {

		@Override
		public void onResourceManagerReload(@NotNull IResourceManager resourceManager, Predicate<IResourceType> resourcePredicate) {
			// Reloads that exclude language data keep the cached names.
			if (resourcePredicate.test(VanillaResourceType.LANGUAGES)) {
				nameCache.clear();
			}
		}
	}
}
