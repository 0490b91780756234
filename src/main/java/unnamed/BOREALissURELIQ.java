package unnamed;

import net.minecraft.client.renderer.entity.RenderManager;

public class BOREALissURELIQ extends SeraphRender {

    public BOREALissURELIQ(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }
}
