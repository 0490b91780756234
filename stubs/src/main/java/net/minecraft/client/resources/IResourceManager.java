// Stand-in for Minecraft's resource manager interface.
package net.minecraft.client.resources;

public interface IResourceManager {
}
