// Stand-in for StarNgeLib's tile with components: ticks and saves each component; offers capabilities on all faces.
package ru.nikitavov.starngelib.api.tile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;

import ru.nikitavov.starngelib.core.component.TileComponent;

public abstract class TileWithComponent extends TileEntity implements ITickable {
    protected final List<TileComponent> components = new ArrayList<>();
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();
    private boolean ready;

    public <C extends TileComponent> C addComponent(C component) {
        components.add(component);
        return component;
    }

    public <T> void addCapabilityInAllFace(Capability<T> capability, T value) {
        capabilities.put(capability, value);
    }

    /** Work done once, after the subclass constructors have set everything up. */
    protected void onReady() {
    }

    protected final void ensureReady() {
        if (ready) return;
        ready = true;
        onReady();
    }

    @Override
    public void func_73660_a() {
        ensureReady();
        for (TileComponent component : components) component.update();
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        ensureReady();
        return capabilities.containsKey(capability) || super.hasCapability(capability, facing);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        ensureReady();
        Object value = capabilities.get(capability);
        return value != null ? (T) value : super.getCapability(capability, facing);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        for (int i = 0; i < components.size(); i++) components.get(i).readFromNBT(compound.func_74775_l("component" + i));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        for (int i = 0; i < components.size(); i++) {
            NBTTagCompound tag = new NBTTagCompound();
            components.get(i).writeToNBT(tag);
            compound.func_74782_a("component" + i, tag);
        }
        return compound;
    }
}
