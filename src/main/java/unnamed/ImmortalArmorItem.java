/*
 * Armor relic set in four pieces, each a nested subclass fixed to its slot, with the shared
 * behaviour in this base. The base's getAttributeModifiers reaches every piece, and the leggings
 * add five more modifiers only while the stack's isFullSetEquipped NBT flag is true; the same flag
 * picks the tooltip placeholder. Each chestplate instance listens to living-update events and
 * raises a non-sneaking player's step height while isFullSetEquipped(player) holds, tracking
 * players per side so it can restore them later. With Thaumcraft present, each piece gives a vis
 * discount and the helmet acts as goggles, both only at FeatureConfig.level 10 or above.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.items.IGoggles;
import thaumcraft.api.items.IVisDiscountGear;

import vazkii.botania.client.model.armor.ModelArmorTerrasteel;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class ImmortalArmorItem extends RelicArmorSet {

	/**
	 * Every piece uses the same IMMORTAL_MATERIAL; only the slot and the name differ.
	 */
	public ImmortalArmorItem(EntityEquipmentSlot slot, String name) {
		super(slot, name, ArmorMaterials.IMMORTAL_MATERIAL);
	}
	
	/**
	 * Eleven damage sources in a mutable set, built once per item instance rather than shared
	 * between pieces.
	 */
	public Set<DamageSource> immuneSources = Sets.newHashSet(
			DamageSource.field_76372_a,
            DamageSource.field_180137_b,
            DamageSource.field_76370_b,
            DamageSource.field_76371_c,
            DamageSource.field_190095_e,
            DamageSource.field_76369_e,
            DamageSource.field_76367_g,
            DamageSource.field_76379_h,
            DamageSource.field_82727_n,
            DamageSource.field_82728_o,
            DamageSource.field_82729_p);

	@Override
	public String getSetName() {
		// Used in the translation keys botania_reliquary.armorset.immortal.desc.*, as the
		// subclasses build them with String.format.
		return "immortal";
	}
	
	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		Multimap<String, AttributeModifier> attributeModifiers = super.getAttributeModifiers(slot, stack);
		
		// The UUID depends only on func_77658_a() joined with the slot, with zero low bits, so
		// each call for the same item and slot yields the same modifier id.
		UUID uuid = new UUID((func_77658_a() + slot).hashCode(), 0);
		
		// Only for the item's own slot (field_77881_a); for any other slot the super result comes
		// back unchanged.
		if(slot == field_77881_a) {
			// The armor display value over 20, added flat with operation 0; for example a display
			// of 8 gives 0.4.
			double amount = (double) this.getArmorDisplay(null, stack, type.func_188454_b()) / 20;
			attributeModifiers.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(uuid, "Immortal " + type, amount, 0));
		}
		
		return attributeModifiers;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public Object[] getTooltipArgs(ItemStack stack) {
		// A stack without the flag reads as false.
		boolean fullSet = ItemNBTHelper.getBoolean(stack, "isFullSetEquipped", false);
		// One format argument: empty when the full set is flagged, otherwise the localized
		// iffullset text, so lines that use this placeholder show that hint only until the set is
		// complete.
		return new Object[] { fullSet ? "" : I18n.func_135052_a("botania_reliquary.armorset.desc." + "iffullset", new Object[0]) };
	}
	
	@Override
	public boolean isWearing(EntityPlayer player, int slot) {

		// A null player, inventory or armor list gives false before any indexing.
		if (player == null || (player.field_71071_by == null || player.field_71071_by.field_70460_b == null)) return false;

		// The index runs opposite to the slot: slot 0 reads armor index 3 and slot 3 reads index
		// 0, so slot must be within 0 to 3.
		final ItemStack stack = player.field_71071_by.field_70460_b.get(3 - slot);
		if (stack.func_190926_b()) return false;
		// Any ImmortalArmorItem piece counts, not only the one for this slot, and it must also be
		// bound to this player.
		return stack.func_77973_b() instanceof ImmortalArmorItem && isRightPlayer(player, stack);
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(ItemStack stack, EntityEquipmentSlot slot) {
        // Each call builds a new model and replaces the stored one for that slot before returning
        // it.
        switch (slot) {
            case HEAD:
            	armorModels.put(slot, new HeadArmorModel());
                break;
            case CHEST:
            	armorModels.put(slot, new ChestArmorModel());
                break;
            case LEGS:
            	armorModels.put(slot, new ModelAltarArmor());
                break;
            case FEET:
            	armorModels.put(slot, new BootArmorModel());
                break;
			// Slots other than the four armor slots get Botania's terrasteel model.
			default:
				armorModels.put(slot, new ModelArmorTerrasteel(slot));
				break;
        }

        return armorModels.get(slot);
    }
	
	@Override
    public IRarity getForgeRarity(ItemStack stack) {
        // Rarity follows the relic type instead of a fixed value.
        return getRelicType().rarity;
    }

	/**
	 * Forge strips these Thaumcraft interfaces when that mod is absent, so the helmet still loads
	 * without it.
	 */
	@Optional.InterfaceList(value = { @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear"),
			@Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IGoggles") })
	public static class Helmet extends ImmortalArmorItem implements IGoggles, IVisDiscountGear {
		public Helmet(String name) {
			super (EntityEquipmentSlot.HEAD, name);
		}
		@Override
		@SideOnly(Side.CLIENT)
		public void addInformation(ItemStack stack, List<String> list) {
			
			// The goggles line needs level 10 or more, Thaumcraft loaded and an existing
			// translation key; it is added before super's lines, so it comes first.
			if (FeatureConfig.level >= 10 && ModLoadCache.isLoaded("thaumcraft") && I18n.func_188566_a(String.format("%s.armorset.%s.desc.%s", "botania_reliquary", getSetName(), "thaumgoggles")))
				IRelic.addStringToTooltip(I18n.func_135052_a(String.format("%s.armorset.%s.desc.%s", "botania_reliquary", getSetName(), "thaumgoggles"), this.getTooltipArgs(stack)), list);
			
			super.addInformation(stack, list);
			
		}
		
		@Override
		public boolean showIngamePopups(ItemStack stack, EntityLivingBase entity) {
			// Thaumcraft popups only at feature level 10 or above.
			return FeatureConfig.level >= 10;
		}
		@Override
		public int getVisDiscount(ItemStack stack, EntityPlayer player) {
			// At level 10 or more the helmet, chestplate, leggings and boots give 16, 22, 21 and
			// 11, 70 in all; below that every piece gives 0.
			return FeatureConfig.level >= 10 ? 16 : 0;
		}
	}
	
	@Mod.EventBusSubscriber
	@Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
	public static class Chestplate extends ImmortalArmorItem implements IVisDiscountGear {
		/**
		 * Players whose step height this item raised, one set for each side; only these are reset,
		 * so other sources of step height are left alone for players never tracked.
		 */
		private final Set<UUID> equippedPlayers = new HashSet<>(), equippedClientPlayers = new HashSet<>();
		public Chestplate(String name) {
			super (EntityEquipmentSlot.CHEST, name);
			// Registering the instance is what routes onLivingUpdate here; every constructed
			// Chestplate receives every living entity's update.
			MinecraftForge.EVENT_BUS.register(this);
		}
		
		/**
		 * HIGHEST priority runs this before lower-priority listeners of the same event.
		 */
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			// Non-player entities are ignored.
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				return;
			}
			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			// Client and server keep separate sets, so tracking and resetting on one side do not
			// touch the other.
			Set<UUID> equipped = player.field_70170_p.field_72995_K ? equippedClientPlayers : equippedPlayers;

			// Full set raises the step height while not sneaking
			if (isFullSetEquipped(player)
				&& player.func_70093_af() == false) {

					// Set again on every update while the condition holds.
					equipped.add(player.func_110124_au());
					player.field_70138_W = 1.5F;

			} else if (equipped.remove(player.func_110124_au())) {
				player.field_70138_W = 0.6F;
			}
		}
		
		@Override
		public int getVisDiscount(ItemStack stack, EntityPlayer player) {
			return FeatureConfig.level >= 10 ? 22 : 0;
		}
		
		public static final String SET_NAME = "IMMORTAL_ARMOR_SET";
		
	}
	
	@Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
	public static class Leggings extends ImmortalArmorItem implements IVisDiscountGear {
		public Leggings(String name) {
			super (EntityEquipmentSlot.LEGS, name);
		}
		
		@Override
		public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
			// Starts from the base result, so the flat modifier from ImmortalArmorItem stays
			// included.
			Multimap<String, AttributeModifier> attributeModifiers = super.getAttributeModifiers(slot, stack);
			UUID uuid = new UUID((func_77658_a() + slot).hashCode(), 0);
			
			// Read from this leggings stack's NBT, so the bonuses follow whatever last wrote the
			// flag.
			boolean fullSet = ItemNBTHelper.getBoolean(stack, "isFullSetEquipped", false);
			// Only in the leggings slot and with the flag set; otherwise only super's modifiers
			// are returned.
			if(slot == field_77881_a && fullSet) {
				// All five share one UUID, each under its own attribute name; 40 is flat
				// (operation 0), and the rest use operation 1, adding amount times base, so 0.3 on
				// a base of 0.1 gives 0.13.
				attributeModifiers.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(uuid, "Immortal " + type, 40, 0));
				attributeModifiers.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier (uuid, "Immortal " + type, 0.3F, 1));
				attributeModifiers.put(SharedMonsterAttributes.field_193334_e.func_111108_a(), new AttributeModifier(uuid, "Immortal " + type, 2, 1));
				attributeModifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(uuid, "Immortal " + type, 1, 1));
				attributeModifiers.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier (uuid, "Immortal " + type, 0.5, 1));
			}

			return attributeModifiers;
		}
		
		@Override
		@SideOnly(Side.CLIENT)
		public void addInformation(ItemStack stack, List<String> list) {
			
			// The hp line is added only if its key exists, formatted with the full-set
			// placeholder, and placed before super's lines.
			if (I18n.func_188566_a(String.format("%s.armorset.%s.desc.%s", "botania_reliquary", getSetName(), "hp")))
				IRelic.addStringToTooltip(I18n.func_135052_a(String.format("%s.armorset.%s.desc.%s", "botania_reliquary", getSetName(), "hp"), this.getTooltipArgs(stack)), list);
			
			super.addInformation(stack, list);
			
		}
		
		@Override
		public int getVisDiscount(ItemStack stack, EntityPlayer player) {
			return FeatureConfig.level >= 10 ? 21 : 0;
		}
	}
	
	@Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
	public static class Boots extends ImmortalArmorItem implements IVisDiscountGear {
		public Boots(String name) {
			super (EntityEquipmentSlot.FEET, name);
		} 
		@Override
		public int getVisDiscount(ItemStack stack, EntityPlayer player) {
			return FeatureConfig.level >= 10 ? 11 : 0;
		}
	}

}
