// Stand-in for Forge's vertex consumer: takes one element of one vertex at a time.
package net.minecraftforge.client.model.pipeline;

public interface IVertexConsumer {
    void put(int element, float... data);
}
