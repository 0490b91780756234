// Stand-in for Forge's IFluidHandler: something holding fluid (only its capability is asked for here).
package net.minecraftforge.fluids.capability;

/**
 * Empty here; Forge's declares fill, drain and getTankProperties.
 */
public interface IFluidHandler {
}
