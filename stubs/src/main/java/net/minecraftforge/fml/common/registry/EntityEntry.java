// Stand-in for Forge's EntityEntry: an entity class with its name and factory, kept in the entity registry.
package net.minecraftforge.fml.common.registry;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final Function<World, ? extends Entity> factory;

    EntityEntry(Class<? extends Entity> cls, Function<World, ? extends Entity> factory) {
        this.cls = cls;
        this.factory = factory;
    }

    public Class<? extends Entity> getEntityClass() {
        return cls;
    }

    public Entity newInstance(World world) {
        return factory.apply(world);
    }
}
