// Stand-in for Forge's IForgeRegistryEntry: something kept in a registry under a ResourceLocation name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name) {
            if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + ", new " + name);
            registryName = name;
            return (T) this;
        }

        /** A name without a namespace gets the id of the mod being loaded. */
        public final T setRegistryName(String name) {
            return setRegistryName(name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name));
        }

        public final ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
