// Stand-in for Minecraft's potion (status effect) type: a registry of effects by id and name, attribute modifiers, ticking.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private static final Map<Integer, Potion> BY_ID = new HashMap<>();
    private static final Map<ResourceLocation, Potion> BY_NAME = new HashMap<>();
    private final Map<IAttribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private String name = "";

    static {
        // Only these seven effects are registered, so func_188412_a gives null for ids such as 2
        // or 4 that Minecraft fills, and func_180142_b gives null for those names.
        register(1, "speed", new Potion(false, 8171462).func_76390_b("effect.moveSpeed")
            .func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, 2));
        register(3, "haste", new Potion(false, 14270531).func_76390_b("effect.digSpeed")
            .func_111184_a(SharedMonsterAttributes.field_188790_f, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1D, 2));
        register(5, "strength", new Potion(false, 9643043).func_76390_b("effect.damageBoost")
            .func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 0));
        register(10, "regeneration", new Potion(false, 13458603).func_76390_b("effect.regeneration"));
        register(11, "resistance", new Potion(false, 10044730).func_76390_b("effect.resistance"));
        register(14, "invisibility", new Potion(false, 8356754).func_76390_b("effect.invisibility"));
        register(16, "night_vision", new Potion(false, 2039713).func_76390_b("effect.nightVision"));
    }

    /**
     * Both arguments are ignored here, while Minecraft stores whether the effect is harmful and
     * keeps its colour.
     */
    protected Potion(boolean isBadEffect, int liquidColor) { }

    private static void register(int id, String name, Potion potion) {
        potion.setRegistryName(new ResourceLocation(name));
        BY_ID.put(id, potion);
        BY_NAME.put(potion.getRegistryName(), potion);
    }

    @Nullable
    public static Potion func_188412_a(int id) { return BY_ID.get(id); }

    public static int func_188409_a(Potion potion) {
        for (Map.Entry<Integer, Potion> e : BY_ID.entrySet()) if (e.getValue() == potion) return e.getKey();
        return -1;
    }

    @Nullable
    public static Potion func_180142_b(String name) { return BY_NAME.get(new ResourceLocation(name)); }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() { return name; }

    public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
        return this;
    }

    public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            if (instance == null) continue;
            AttributeModifier modifier = e.getValue();
            instance.func_111124_b(modifier);
            instance.func_111121_a(new AttributeModifier(modifier.func_111167_a(), name + " " + amplifier, modifier.func_111164_d() * (amplifier + 1), modifier.func_111169_c()));
        }
    }

    public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
        for (Map.Entry<IAttribute, AttributeModifier> e : modifiers.entrySet()) {
            IAttributeInstance instance = map.func_111151_a(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }

    public boolean func_76397_a(int duration, int amplifier) {
        int interval = 50 >> amplifier;
        return "effect.regeneration".equals(name) && (interval <= 0 || duration % interval == 0);
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if ("effect.regeneration".equals(name) && entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
    }
}
