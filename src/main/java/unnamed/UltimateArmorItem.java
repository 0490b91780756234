/*
 * Defines the Ultimate armor set as a base piece class with four slot subclasses for head, chest,
 * legs and feet. Every piece adds knockback resistance scaled from its armor value. A piece counts
 * as worn when the matching armor slot holds an Ultimate or Immortal piece that passes
 * isRightPlayer, and the set stands down while the Immortal chestplate is active. With Thaumcraft
 * loaded and featureLevel at least 10, the pieces give vis discounts of 15, 20, 20 and 10, 65 in
 * all. The helmet also acts as goggles, and the chestplate raises step height through a Forge
 * event handler it registers itself.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.items.IGoggles;
import thaumcraft.api.items.IVisDiscountGear;

import vazkii.botania.client.model.armor.ModelArmorTerrasteel;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class UltimateArmorItem extends BaseArmorSet {

    /**
     * Instance field, so each armor item builds its own copy of these six damage sources.
     */
    public Set<DamageSource> immuneSources =
            Sets.newHashSet(DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_190095_e, DamageSource.field_76367_g, DamageSource.field_82728_o, DamageSource.field_82729_p);

    public UltimateArmorItem(EntityEquipmentSlot type, String name) {
        super(type, name, ArmorMaterials.ULTIMATE);
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multiMap = super.getAttributeModifiers(equipmentSlot, stack);
        // The UUID is built from the item's translation name and the slot, so repeated calls for
        // the same piece and slot give the same id.
        UUID uuid = new UUID((func_77658_a() + equipmentSlot).hashCode(), 0);
        // Only the slot this piece is made for gets the modifier; in any other slot it adds
        // nothing.
        if(equipmentSlot == this.field_77881_a) {
            // Knockback resistance is the displayed armor value over 20, so a piece showing 8
            // armor adds 0.4.
            double knockbackResistance = getArmorDisplay(null, stack, type.func_188454_b()) / 20.0;
            multiMap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(uuid, "Ultimate " + type, knockbackResistance, 0));
        }
        return multiMap;
    }

    @Override
    public String getSetKey() {
        return "ultimate";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Object[] getTooltipArgs(ItemStack stack) {
        // The full-set flag is read from the stack's NBT and is false when absent. When it is set
        // the argument is empty; otherwise it is the translated "if full set" note.
        boolean isFullSet = ItemNBTHelper.getBoolean(stack, "isFullSetEquipped", false);
        return new Object[] { isFullSet ? "" : I18n.func_135052_a("botania_reliquary.armorset.desc.iffullset")};
    }

    @Override
    public boolean isWearingPiece(EntityPlayer player, int slot) {
        // A missing player or inventory counts as not wearing.
        if(player == null || player.field_71071_by == null || player.field_71071_by.field_70460_b == null) return false;
        // Armor slots are stored feet first, so slot 0 reads index 3 (the head) and slot 3 reads
        // index 0 (the feet).
        ItemStack stack = player.field_71071_by.field_70460_b.get(3 - slot);
        if(stack.func_190926_b()) return false;
        else {
            // Immortal pieces count toward this set too, but the stack must also pass
            // isRightPlayer for this player.
            return (stack.func_77973_b() instanceof UltimateArmorItem || stack.func_77973_b() instanceof ImmortalArmorItem) && isRightPlayer(player, stack);
        }
    }

    @Override
    public boolean isActive(EntityPlayer player) {
        // The set is inactive for any player whose Immortal chestplate is active.
        return super.isActive(player)
                && !unnamed.ModItems.ImmortalItems.IMMORTAL_CHESTPLATE.isActive(player);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(ItemStack stack, EntityEquipmentSlot slot) {
        // On each call a new model is built and stored for the slot, and the stored one is
        // returned. Slots other than the four armor slots get Botania's terrasteel model.
        switch (slot) {
            case HEAD:
                ((Map)armorModels).put(slot, new HeadModel());
                break;
            case CHEST:
                ((Map)armorModels).put(slot, new ChestModel());
                break;
            case LEGS:
                ((Map)armorModels).put(slot, new LegsModel());
                break;
            case FEET:
                ((Map)armorModels).put(slot, new FeetModel());
                break;
            default:
                armorModels.put(slot, new ModelArmorTerrasteel(slot));
        }
        return armorModels.get(slot);
    }

    @Optional.InterfaceList(value = {
            @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear"),
            @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IGoggles")})
    public static class Helmet extends UltimateArmorItem implements IGoggles, IVisDiscountGear {

        public Helmet(String name) {
            super(EntityEquipmentSlot.HEAD, name);
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void addInformation(ItemStack stack, List<String> tooltip) {
            // The goggles line shows only at featureLevel 10 or more, with Thaumcraft loaded and a
            // translation present for the key.
            if(ModConfig.featureLevel >= 10 && ModHelper.isLoaded("thaumcraft") && I18n.func_188566_a(String.format("%s.armorset.%s.desc.thaumgoggles", "botania_reliquary", getSetKey()))) {
                IRelic.addStringToTooltip(I18n.func_135052_a(String.format("%s.armorset.%s.desc.thaumgoggles", "botania_reliquary", getSetKey()), getTooltipArgs(stack)), tooltip);
            }
            // The extra line is added before the base tooltip, so it appears first.
            super.addInformation(stack, tooltip);
        }

        @Override
        public boolean showIngamePopups(ItemStack stack, EntityLivingBase player) {
            // Goggle popups use the same featureLevel gate as the vis discount.
            return ModConfig.featureLevel >= 10;
        }

        @Override
        public int getVisDiscount(ItemStack stack, EntityPlayer player) {
            // A discount of 15 at featureLevel 10 or more, otherwise 0.
            return ModConfig.featureLevel >= 10 ? 15 : 0;
        }
    }

    @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
    public static class Chestplate extends UltimateArmorItem implements IVisDiscountGear {

        /**
         * Players whose value this piece has raised, one set for each side, so it restores only
         * those players.
         */
        private final Set<UUID> fullSetPlayers = new HashSet<>(), fullSetClientPlayers = new HashSet<>();

        public Chestplate(String name) {
            super(EntityEquipmentSlot.CHEST, name);
            // Each Chestplate instance subscribes itself to the Forge event bus on construction,
            // so every instance made handles living updates.
            MinecraftForge.EVENT_BUS.register(this);
        }

        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
            // Only players are handled; other living entities return at once.
            if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            // The world's isRemote flag picks the set, so the client and server copies of a player
            // are tracked apart.
            Set<UUID> fullSet = player.field_70170_p.field_72995_K ? fullSetClientPlayers : fullSetPlayers;
            // While the set is active and the player is not sneaking, step height is 1.0, so full
            // blocks can be stepped up.
            if(isActive(player) && !player.func_70093_af()) {
                fullSet.add(player.func_110124_au());
                player.field_70138_W = 1.0F;
            } else if(fullSet.remove(player.func_110124_au())) {
                player.field_70138_W = 0.6F;
            }
        }

        @Override
        public int getVisDiscount(ItemStack stack, EntityPlayer player) {
            return ModConfig.featureLevel >= 10 ? 20 : 0;
        }
    }

    @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
    public static class Leggings extends UltimateArmorItem implements IVisDiscountGear {

        public Leggings(String name) {
            super(EntityEquipmentSlot.LEGS, name);
        }

        @Override
        public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
            Multimap<String, AttributeModifier> multiMap = super.getAttributeModifiers(equipmentSlot, stack);
            UUID uuid = new UUID((func_77658_a() + equipmentSlot).hashCode(), 0);
            boolean isFullSet = ItemNBTHelper.getBoolean(stack, "isFullSetEquipped", false);
            // The health bonus needs both the leggings slot and the stack's full-set flag; it adds
            // 20 to maximum health, which is ten hearts.
            if(equipmentSlot == this.field_77881_a && isFullSet) {
                multiMap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(uuid, "Ultimate " + type, 20, 0));
            }
            return multiMap;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void addInformation(ItemStack stack, List<String> tooltip) {
            // The health line is added only when its translation key exists.
            if(I18n.func_188566_a(String.format("%s.armorset.%s.desc.hp", "botania_reliquary", getSetKey())))
                IRelic.addStringToTooltip(I18n.func_135052_a(String.format("%s.armorset.%s.desc.hp", "botania_reliquary", getSetKey()), getTooltipArgs(stack)), tooltip);
            super.addInformation(stack, tooltip);
        }

        @Override
        public int getVisDiscount(ItemStack stack, EntityPlayer player) {
            return ModConfig.featureLevel >= 10 ? 20 : 0;
        }
    }

    @Optional.Interface(modid = "thaumcraft", iface = "thaumcraft.api.items.IVisDiscountGear")
    public static class Boots extends UltimateArmorItem implements IVisDiscountGear {

        public Boots(String name) {
            super(EntityEquipmentSlot.FEET, name);
        }

        @Override
        public int getVisDiscount(ItemStack stack, EntityPlayer player) {
            // The boots give the smallest discount: 10 at featureLevel 10 or more.
            return ModConfig.featureLevel >= 10 ? 10 : 0;
        }
    }
}
