package unnamed;

import javax.annotation.Nullable;

public class bOReAlISsuRELiQ extends GaiaPylonRenderer {

    public void boRealiSSuRELIQ(@Nullable bOreAlissUrEliQ tile, double x, double y, double z, float ticks, int digProgress, float alpha) {
        renderPylon(tile, x, y, z, ticks, digProgress, alpha);
    }
}
