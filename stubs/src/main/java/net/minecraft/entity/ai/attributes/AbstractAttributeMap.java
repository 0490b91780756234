// Stand-in for Minecraft's attribute map: the attribute instances of one entity, by name.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (byName.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        byName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    @Nullable
    public IAttributeInstance func_111151_a(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }
    @Nullable
    public IAttributeInstance func_111152_a(String name) { return byName.get(name); }
    public Collection<IAttributeInstance> func_111146_a() { return byName.values(); }

    public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance != null) instance.func_111124_b(e.getValue());
        }
    }

    public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance instance = func_111152_a(e.getKey());
            if (instance == null) continue;
            instance.func_111124_b(e.getValue());
            instance.func_111121_a(e.getValue());
        }
    }
}
