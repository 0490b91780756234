/*
 * Exposes the inherited TRANSFORMS camera transforms under the name DEFAULT.
 */
package unnamed;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class ModelTransforms extends RelicTransforms {

    public static final ItemCameraTransforms DEFAULT = TRANSFORMS;
}
