// Stand-in for Minecraft's block sound sets (sounds are not played; only the kind is kept).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185849_b = new SoundType("ground");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType field_185852_e = new SoundType("metal");
    public static final SoundType field_185853_f = new SoundType("glass");
    public static final SoundType field_185856_i = new SoundType("snow");
    public static final SoundType field_185858_k = new SoundType("anvil");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
