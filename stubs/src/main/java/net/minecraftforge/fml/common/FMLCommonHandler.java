// Stand-in for FML's FMLCommonHandler: the running side, the side of the current code, and the server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private volatile Side side = Side.CLIENT;
    private volatile MinecraftServer server;
    private final ThreadLocal<Side> effectiveSide = new ThreadLocal<>();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    /** The side the current code runs for: the one set on this thread, else the running side. */
    public Side getEffectiveSide() {
        // Forge derives this from the current thread, not a set value.
        Side threadSide = effectiveSide.get();
        return threadSide != null ? threadSide : side;
    }

    /** Sets (or with null clears) the side this thread's code runs for; returns what was set before. */
    public Side setEffectiveSide(Side threadSide) {
        Side old = effectiveSide.get();
        effectiveSide.set(threadSide);
        return old;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    void setup(Side side, MinecraftServer server) {
        this.side = side;
        this.server = server;
    }
}
