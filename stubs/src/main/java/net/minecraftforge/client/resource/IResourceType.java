// Stand-in for Forge's resource type marker (what a reload touches).
package net.minecraftforge.client.resource;

public interface IResourceType {
}
