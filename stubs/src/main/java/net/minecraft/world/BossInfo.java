// Stand-in for Minecraft's boss bar data: id, name, colour, overlay and the fog flag.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    private final UUID uniqueId;
    protected ITextComponent field_186749_b;
    protected Color field_186751_d;
    protected Overlay field_186752_e;
    protected boolean field_186755_h;

    public BossInfo(UUID uniqueId, ITextComponent name, Color color, Overlay overlay) {
        this.uniqueId = uniqueId;
        this.field_186749_b = name;
        this.field_186751_d = color;
        this.field_186752_e = overlay;
    }

    public UUID func_186737_d() { return uniqueId; }
    public void func_186739_a(ITextComponent name) { field_186749_b = name; }
    protected float field_186750_b = 1.0F;
    public float func_186738_f() { return field_186750_b; }
    public void func_186735_a(float percent) { field_186750_b = percent; }

    /**
     * Only the fog flag is kept here; Minecraft's BossInfo also has flags for darkening the sky
     * and playing boss music.
     */
    public BossInfo func_186743_c(boolean createFog) {
        field_186755_h = createFog;
        return this;
    }

    public enum Color { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum Overlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
