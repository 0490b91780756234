// Stand-in for Botania's multiblock preview drawer: whether a preview is being drawn (never, here).
package vazkii.botania.client.core.handler;

public final class MultiblockRenderHandler {
    public static boolean rendering = false;
}
