package unnamed;

import net.minecraft.client.renderer.entity.RenderManager;

public class bOreALISSurElIq extends SeraphRenderer {

    public bOreALISSurElIq(RenderManager manager) {
        super(manager);
    }
}
