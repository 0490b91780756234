// Stand-in for StarNgeLib's container of a tile with inventories.
package ru.nikitavov.starngelib.api.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.nikitavov.starngelib.api.tile.TileWithInventory;

public class ContainerForTile<T extends TileWithInventory> extends CustomContainer {
    protected final T tile;

    public ContainerForTile(EntityPlayer player, T tile) {
        super(player);
        this.tile = tile;
    }
}
