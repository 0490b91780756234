// Stand-in for Forge's EntityEntryBuilder: builds an EntityEntry from id, class, name, tracking and factory.
package net.minecraftforge.fml.common.registry;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class EntityEntryBuilder<E extends Entity> {
    private ResourceLocation id;
    private Class<? extends E> cls;
    private String name;
    private Function<World, ? extends E> factory;

    private EntityEntryBuilder() {
    }

    public static <E extends Entity> EntityEntryBuilder<E> create() {
        return new EntityEntryBuilder<>();
    }

    /**
     * The network id is ignored here, whereas Forge uses it as the entity's numeric network id.
     */
    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends E> EntityEntryBuilder<T> entity(Class<T> cls) {
        this.cls = cls;
        return (EntityEntryBuilder<T>) this;
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    /**
     * All three arguments are dropped, whereas Forge keeps them as the entity's tracking range,
     * update frequency and velocity updates.
     */
    public EntityEntryBuilder<E> tracker(int range, int frequency, boolean sendVelocityUpdates) {
        return this;
    }

    public EntityEntryBuilder<E> factory(Function<World, E> factory) {
        this.factory = factory;
        return this;
    }

    public EntityEntry build() {
        if (id == null || cls == null || name == null) throw new IllegalStateException("EntityEntry needs id, entity and name");
        Class<? extends E> entityClass = cls;
        Function<World, ? extends E> entityFactory = factory != null ? factory : world -> construct(entityClass, world);
        EntityEntry entry = new EntityEntry(cls, entityFactory);
        entry.setRegistryName(id);
        return entry;
    }

    private static <E> E construct(Class<E> entityClass, World world) {
        try {
            return entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't create " + entityClass.getName(), e);
        }
    }
}
