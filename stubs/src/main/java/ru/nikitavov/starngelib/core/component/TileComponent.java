// Stand-in for StarNgeLib's tile component: a part of a tile that ticks with it and saves with it.
package ru.nikitavov.starngelib.core.component;

import net.minecraft.nbt.NBTTagCompound;

import ru.nikitavov.starngelib.api.tile.TileWithComponent;

public abstract class TileComponent {
    protected final TileWithComponent tile;

    protected TileComponent(TileWithComponent tile) {
        this.tile = tile;
    }

    public void update() {
    }

    public abstract void writeToNBT(NBTTagCompound nbt);

    public abstract void readFromNBT(NBTTagCompound nbt);
}
