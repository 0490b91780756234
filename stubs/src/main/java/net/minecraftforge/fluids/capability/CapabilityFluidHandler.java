// Stand-in for Forge's CapabilityFluidHandler: the capability key for fluid handlers.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityFluidHandler {
    /**
     * Fixed here; Forge injects it when the capability registers.
     */
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>("IFluidHandler");
}
