/*
 * Builds a one-frame sprite that takes its name and size from the overlay. Each pixel shows the
 * overlay only where the base is nearly transparent and the mask does not exclude that point, and
 * is fully transparent elsewhere. Only the first level of each texture's first frame is used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class MaskedTextureSprite extends TextureAtlasSprite {
    public MaskedTextureSprite(TextureAtlasSprite base, TextureAtlasSprite overlay, LayeredModel.Bounds mask) {
        super(overlay.func_94215_i());
        func_94217_a(overlay);
        int[][] baseData = base.func_147965_a(0);
        int[][] overlayData = overlay.func_147965_a(0);

        int[][] newData = new int[1][];
        newData[0] = mergeFrame(baseData[0], overlayData[0], mask);

        List<int[][]> frames = new ArrayList<>();
        frames.add(newData);

        func_110968_a(frames);
    }

    private static boolean isOpaque(int color) {
        // Alpha above a tenth counts as opaque: alpha 26 gives 0.102 and is opaque, while alpha 25
        // gives 0.098 and is not.
        return ((color >> 24) & 0xFF) / 255F > .1F;
    }

    private int[] mergeFrame(int[] baseData, int[] overlayData, LayeredModel.Bounds mask) {
        if (baseData.length != overlayData.length)
            throw new IllegalArgumentException("Base texture size should be equal to overlay");
        int[] newData = new int[baseData.length];

        for (int x = 0; x < field_130223_c; ++x) {
            for (int y = 0; y < field_130224_d; ++y) {
                // Row-major index: on a sprite 16 wide, x 3 and y 2 give 3 + 2 * 16 = 35.
                int i = x + y * field_130223_c;
                newData[i] = (isOpaque(baseData[i]) || mask.isOutside(x, y)) ? 0 : overlayData[i];
            }
        }
        return newData;
    }
}
