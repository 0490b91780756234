// Stand-in for Minecraft's entity data manager: typed values registered by key, read and set, changed only when the value differs.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> cls, DataSerializer<T> serializer) {
        int id = nextId(cls);
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(cls, id + 1);
        return serializer.func_187161_a(id);
    }

    private static int nextId(Class<?> cls) {
        if (NEXT_ID.containsKey(cls)) return NEXT_ID.get(cls);
        Class<?> parent = cls.getSuperclass();
        return parent != null && Entity.class.isAssignableFrom(parent) ? nextId(parent) : 0;
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        // Only a null serializer is refused here, while Minecraft refuses any serializer that is
        // missing from its serializer registry.
        if (key.func_187156_b() == null) throw new IllegalArgumentException("Unregistered serializer for " + key.func_187155_a());
        values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " for " + entity.getClass());
        return (T) values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        // A change only stores the new value here, while Minecraft also marks the entry dirty and
        // notifies the entity.
        if (!Objects.equals(func_187225_a(key), value)) values.put(key.func_187155_a(), value);
    }
}
