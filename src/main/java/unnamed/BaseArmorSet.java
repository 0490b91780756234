/*
 * Each SetArmorItem hook is overridden to call a method with the set's own name: getSetKey,
 * isWearingPiece and getArmorModel are abstract, while getTooltipArgs and addInformation default
 * to the parent's hook through super. A subclass changes behaviour by overriding the new names,
 * and the old hooks keep leading to them. The slot and the model map are kept in fields of their
 * own.
 */
package unnamed;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Relic armour set whose pieces name the set, the worn check, the model and the set bonus lines
 * in their own words; each leads to the matching hook of SetArmorItem.
 */
public abstract class BaseArmorSet extends AbstractRelicArmor {

    public final EntityEquipmentSlot type;
    // The same map SetArmorItem caches models in.
    public final Map<EntityEquipmentSlot, ModelBiped> armorModels;

    public BaseArmorSet(EntityEquipmentSlot type, String name, ItemArmor.ArmorMaterial material) {
        super(type, name, material);
        this.type = type;
        this.armorModels = new EnumMap<>(EntityEquipmentSlot.class);
        // modelMap is pointed at this EnumMap, so models cached under either field name land in
        // one map keyed by slot.
        this.modelMap = armorModels;
    }

    public abstract String getSetKey();

    @Override
    public String getSetId() {
        return getSetKey();
    }

    public abstract boolean isWearingPiece(EntityPlayer player, int slot);

    @Override
    public boolean isPieceEquipped(EntityPlayer player, int slot) {
        return isWearingPiece(player, slot);
    }

    /**
     * Active only when the whole set is worn, as the parent's full-set check decides.
     */
    public boolean isActive(EntityPlayer player) {
        return isFullSetEquipped(player);
    }

    @SideOnly(Side.CLIENT)
    public Object[] getTooltipArgs(ItemStack stack) {
        // Calls super directly, so overriding getTooltipArgs cannot loop back through
        // getSetBonusArgs.
        return super.getSetBonusArgs(stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Object[] getSetBonusArgs(ItemStack stack) {
        return getTooltipArgs(stack);
    }

    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, List<String> tooltip) {
        super.addSetBonusTooltip(stack, tooltip);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addSetBonusTooltip(ItemStack stack, List<String> tooltip) {
        addInformation(stack, tooltip);
    }

    @SideOnly(Side.CLIENT)
    public abstract ModelBiped getArmorModel(ItemStack stack, EntityEquipmentSlot slot);

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped createSlotModel(ItemStack stack, EntityEquipmentSlot slot) {
        return getArmorModel(stack, slot);
    }
}
