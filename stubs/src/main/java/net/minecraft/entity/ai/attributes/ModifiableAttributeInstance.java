// Stand-in for Minecraft's modifiable attribute instance: base value plus modifiers applied by operation 0, 1, 2.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.base = attribute.func_111110_b();
    }

    @Override
    public IAttribute func_111123_a() { return attribute; }
    @Override
    public double func_111125_b() { return base; }
    @Override
    public void func_111128_a(double base) { this.base = base; }
    @Override
    public Collection<AttributeModifier> func_111122_c() { return new ArrayList<>(modifiers.values()); }
    @Override
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
    @Override
    public boolean func_180374_a(AttributeModifier modifier) { return modifiers.containsKey(modifier.func_111167_a()); }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (func_180374_a(modifier)) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }
    @Override
    public void func_188479_b(UUID id) { modifiers.remove(id); }

    @Override
    public double func_111126_e() {
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) if (modifier.func_111169_c() == 0) value += modifier.func_111164_d();
        double result = value;
        for (AttributeModifier modifier : modifiers.values()) if (modifier.func_111169_c() == 1) result += value * modifier.func_111164_d();
        for (AttributeModifier modifier : modifiers.values()) if (modifier.func_111169_c() == 2) result *= 1.0 + modifier.func_111164_d();
        return attribute.func_111109_a(result);
    }
}
