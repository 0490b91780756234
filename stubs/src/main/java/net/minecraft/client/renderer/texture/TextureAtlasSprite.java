// Stand-in for Minecraft's atlas sprite: a name, size, frames of ARGB pixels (read from the PNG on the
// classpath when there is one) and UVs covering the whole sprite.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite {
    private final String iconName;
    protected int field_130223_c = 16, field_130224_d = 16;
    protected List<int[][]> field_110976_a = new ArrayList<>();
    /**
     * UVs span 0 to 1 here; in Minecraft they mark the sprite's place on the atlas.
     */
    private float minU, maxU = 1, minV, maxV = 1;

    protected TextureAtlasSprite(String name) {
        iconName = name;
    }

    static TextureAtlasSprite load(ResourceLocation loc) {
        TextureAtlasSprite sprite = new TextureAtlasSprite(loc.toString());
        int[] pixels = null;
        String path = "/assets/" + loc.func_110624_b() + "/textures/" + loc.func_110623_a() + ".png";
        try (InputStream in = TextureAtlasSprite.class.getResourceAsStream(path)) {
            BufferedImage img = in == null ? null : ImageIO.read(in);
            if (img != null) {
                sprite.field_130223_c = img.getWidth();
                // Only the top square is read, so a tall image keeps one frame, where Minecraft
                // splits it into animation frames.
                sprite.field_130224_d = Math.min(img.getHeight(), img.getWidth());
                pixels = img.getRGB(0, 0, sprite.field_130223_c, sprite.field_130224_d, null, 0, sprite.field_130223_c);
            }
        } catch (Exception ignored) {
        }
        if (pixels == null) {
            pixels = new int[256];
            for (int i = 0; i < 256; i++) pixels[i] = ((i / 16 + i) & 8) == 0 ? 0xFFF800F8 : 0xFF000000;
        }
        sprite.field_110976_a.add(new int[][] {pixels});
        return sprite;
    }

    public String func_94215_i() {
        return iconName;
    }

    public void func_94217_a(TextureAtlasSprite other) {
        field_130223_c = other.field_130223_c;
        field_130224_d = other.field_130224_d;
        minU = other.minU;
        maxU = other.maxU;
        minV = other.minV;
        maxV = other.maxV;
    }

    public int func_110970_k() {
        return field_110976_a.size();
    }

    public int[][] func_147965_a(int frame) {
        return field_110976_a.get(frame);
    }

    public void func_110968_a(List<int[][]> frames) {
        field_110976_a = frames;
    }

    public int func_94211_a() {
        return field_130223_c;
    }

    public int func_94216_b() {
        return field_130224_d;
    }

    public float func_94209_e() {
        return minU;
    }

    public float func_94212_f() {
        return maxU;
    }

    public float func_94206_g() {
        return minV;
    }

    public float func_94210_h() {
        return maxV;
    }

    public float func_94214_a(double u) {
        return minU + (maxU - minU) * (float) u / 16.0F;
    }

    public float func_94207_b(double v) {
        return minV + (maxV - minV) * (float) v / 16.0F;
    }
}
