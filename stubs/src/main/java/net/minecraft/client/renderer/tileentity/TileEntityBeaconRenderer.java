// Stand-in for Minecraft's beacon beam renderer: draws nothing.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntityBeacon;

public class TileEntityBeaconRenderer extends TileEntitySpecialRenderer<TileEntityBeacon> {
}
