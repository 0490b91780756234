// Stand-in for Botania's Gaia pylon model; drawing does nothing.
package vazkii.botania.client.model;

public class ModelPylonGaia {
    public void renderRing() {}

    public void renderCrystal() {}
}
