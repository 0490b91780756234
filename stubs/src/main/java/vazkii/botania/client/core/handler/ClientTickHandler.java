// Stand-in for Botania's client tick counter used by animations.
package vazkii.botania.client.core.handler;

public final class ClientTickHandler {
    /**
     * Never advanced in this stub; Botania counts client ticks into it.
     */
    public static int ticksInGame = 0;
    public static float partialTicks = 0;
}
