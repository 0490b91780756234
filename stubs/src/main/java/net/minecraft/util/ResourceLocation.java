// Stand-in for Minecraft's resource name: a domain (mod id, default "minecraft") and a path.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String domain, String path) {
        field_110626_a = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        field_110625_b = path.toLowerCase();
    }

    public ResourceLocation(String name) {
        // Here any text before the colon becomes the domain, so "a:b" keeps domain a. Minecraft
        // uses the text before the colon only when it is two or more characters long, and
        // otherwise keeps "minecraft".
        this(name.indexOf(':') < 0 ? null : name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1));
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    public String func_110624_b() {
        return field_110626_a;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
