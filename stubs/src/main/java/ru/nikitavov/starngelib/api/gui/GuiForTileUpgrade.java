// Stand-in for StarNgeLib's GUI of an upgradable tile.
package ru.nikitavov.starngelib.api.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;

public class GuiForTileUpgrade<T extends TileWithUpgrade, C extends Container> extends CustomGui<C> {
    protected final T tile;

    public GuiForTileUpgrade(EntityPlayer player, T tile, C container, ResourceLocation texture) {
        super(texture, container);
        this.tile = tile;
    }
}
