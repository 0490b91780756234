// Stand-in for Minecraft's entity list: entity ids and classes, read from Forge's entity registry.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    @Nullable
    public static Class<? extends Entity> getClass(ResourceLocation id) {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(id);
        return entry == null ? null : entry.getEntityClass();
    }

    @Nullable
    public static ResourceLocation func_191301_a(Entity entity) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getEntityClass() == entity.getClass()) return entry.getRegistryName();
        }
        return null;
    }
}
