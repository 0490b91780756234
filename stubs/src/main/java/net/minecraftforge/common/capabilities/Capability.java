// Stand-in for Forge's Capability: a named key for an optional feature (item handler, fluid handler) of a tile, entity or stack.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    /** The instance typed as whatever the caller's getCapability returns. */
    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
