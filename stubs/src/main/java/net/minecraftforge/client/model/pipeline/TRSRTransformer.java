// Stand-in for Forge's transforming vertex consumer: hands vertices on to its parent unchanged.
package net.minecraftforge.client.model.pipeline;

import net.minecraftforge.common.model.TRSRTransformation;

public class TRSRTransformer implements IVertexConsumer {
    private final IVertexConsumer parent;

    /**
     * Ignores the transformation, which Forge applies.
     */
    public TRSRTransformer(IVertexConsumer parent, TRSRTransformation transformation) {
        this.parent = parent;
    }

    @Override
    public void put(int element, float... data) {
        parent.put(element, data);
    }
}
