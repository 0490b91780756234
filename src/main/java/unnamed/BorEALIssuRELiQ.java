package unnamed;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class BorEALIssuRELiQ extends RelicTransforms {

    public static final ItemCameraTransforms boRealiSSuRELIQ = TRANSFORMS;
}
