/*
 * Holds one stat change of a skin and, for the ATTACK, ATTACK_SPEED and AKB kinds, turns it into
 * an additive attribute modifier in the caller's multimap; the other kinds add nothing here.
 */
package com.dravinix.botania_reliquary.toolskins;

import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class StatModifier {
    public final EnumStatModifier type;
    public final double value;

    public StatModifier(EnumStatModifier type, double value) {
        this.type = type;
        this.value = value;
    }

    public void fillAttributeModifier(EntityEquipmentSlot slot, ItemStack stack, Multimap<String, AttributeModifier> modifiers) {
        // The UUID mixes the type name, this instance's hash code and the slot into the high bits,
        // so the same modifier and slot give the same id each call within a run.
        UUID id = new UUID((type.name() + hashCode() + slot).hashCode(), 0);
        // Types without a case fall through and add nothing.
        switch (type) {
            case ATTACK:
                // Operation 0 adds the value to the attribute, so ATTACK 20 raises it by 20 while
                // held.
                modifiers.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(id, "Skin modifier", value, 0));
                break;
            case ATTACK_SPEED:
                modifiers.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(id, "Skin modifier", value, 0));
                break;
            case AKB:
                modifiers.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(id, "Skin modifier", value, 0));
                break;
        }
    }
}
