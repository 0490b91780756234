// Stand-in for Botania's shader callback: sets a shader's uniforms before drawing.
package vazkii.botania.api.internal;

public interface ShaderCallback {
    void call(int shader);
}
