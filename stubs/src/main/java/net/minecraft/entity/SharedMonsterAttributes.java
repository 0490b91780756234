// Stand-in for Minecraft's shared attributes (health, speed, damage...) and their NBT form.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class SharedMonsterAttributes {
    /**
     * Max health is not marked for client syncing here, unlike Minecraft.
     */
    public static final IAttribute field_111267_a = new RangedAttribute(null, "generic.maxHealth", 20.0D, 0.0D, 1024.0D);
    public static final IAttribute field_111265_b = new RangedAttribute(null, "generic.followRange", 32.0D, 0.0D, 2048.0D);
    public static final IAttribute field_111266_c = new RangedAttribute(null, "generic.knockbackResistance", 0.0D, 0.0D, 1.0D);
    public static final IAttribute field_111263_d = new RangedAttribute(null, "generic.movementSpeed", 0.7D, 0.0D, 1024.0D);
    public static final IAttribute field_193334_e = new RangedAttribute(null, "generic.flyingSpeed", 0.4D, 0.0D, 1024.0D);
    public static final IAttribute field_111264_e = new RangedAttribute(null, "generic.attackDamage", 2.0D, 0.0D, 2048.0D);
    public static final IAttribute field_188790_f = new RangedAttribute(null, "generic.attackSpeed", 4.0D, 0.0D, 1024.0D);
    public static final IAttribute field_188791_g = new RangedAttribute(null, "generic.armor", 0.0D, 0.0D, 30.0D);
    public static final IAttribute field_189429_h = new RangedAttribute(null, "generic.armorToughness", 0.0D, 0.0D, 20.0D);

    public static NBTTagList func_111257_a(AbstractAttributeMap map) {
        NBTTagList list = new NBTTagList();
        for (IAttributeInstance instance : map.func_111146_a()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("Name", instance.func_111123_a().func_111108_a());
            tag.func_74780_a("Base", instance.func_111125_b());
            NBTTagList mods = new NBTTagList();
            for (AttributeModifier modifier : instance.func_111122_c()) {
                if (!modifier.func_111165_e()) continue;
                NBTTagCompound modifierTag = new NBTTagCompound();
                modifierTag.func_74778_a("Name", modifier.func_111166_b());
                modifierTag.func_74780_a("Amount", modifier.func_111164_d());
                modifierTag.func_74768_a("Operation", modifier.func_111169_c());
                modifierTag.func_186854_a("UUID", modifier.func_111167_a());
                mods.func_74742_a(modifierTag);
            }
            if (mods.func_74745_c() > 0) tag.func_74782_a("Modifiers", mods);
            list.func_74742_a(tag);
        }
        return list;
    }

    public static void func_151475_a(AbstractAttributeMap map, NBTTagList list) {
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            IAttributeInstance instance = map.func_111152_a(tag.func_74779_i("Name"));
            if (instance == null) continue;
            instance.func_111128_a(tag.func_74769_h("Base"));
            NBTTagList mods = tag.func_150295_c("Modifiers", 10);
            for (int j = 0; j < mods.func_74745_c(); j++) {
                NBTTagCompound modifierTag = mods.func_150305_b(j);
                UUID id = modifierTag.func_186857_a("UUID");
                instance.func_188479_b(id);
                // An operation outside 0 to 2 throws here. Minecraft logs a warning and skips that
                // modifier.
                instance.func_111121_a(new AttributeModifier(id, modifierTag.func_74779_i("Name"), modifierTag.func_74769_h("Amount"), modifierTag.func_74762_e("Operation")));
            }
        }
    }
}
