// Stand-in for Minecraft's armour piece: a slot, a material, armour points and toughness.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    private static final int[] DURABILITY = {13, 15, 16, 11};

    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    private final ArmorMaterial material;

    /**
     * The render index is ignored and no creative tab is set here. Minecraft keeps the index and
     * puts armour in the combat tab.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77879_b = material.func_78044_b(slot);
        this.field_189415_e = material.func_189416_e();
        func_77656_e(material.func_78046_a(slot));
        field_77777_bU = 1;
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) {
        return slot == field_77881_a;
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    /** Armour and toughness while worn in its own slot. */
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == field_77881_a) {
            UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
            map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
            map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
        }
        return map;
    }

    /** An armour material: durability factor, armour per slot (feet to head), enchantability, sound, toughness. */
    public static class ArmorMaterial {
        private final int durability;
        private final int[] reductions;
        private final int enchantability;
        private final float toughness;

        /**
         * Name and sound are dropped here. Minecraft's armour material is an enum that keeps both.
         */
        public ArmorMaterial(String name, int durability, int[] reductions, int enchantability, SoundEvent sound, float toughness) {
            this.durability = durability;
            this.reductions = reductions;
            this.enchantability = enchantability;
            this.toughness = toughness;
        }

        public int func_78046_a(EntityEquipmentSlot slot) {
            return DURABILITY[slot.func_188454_b()] * durability;
        }

        public int func_78044_b(EntityEquipmentSlot slot) {
            return reductions[slot.func_188454_b()];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public float func_189416_e() {
            return toughness;
        }
    }
}
