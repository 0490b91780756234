// Stand-in for StarNgeLib's client tick counter (ticks in game and the partial tick) used by renderers.
package ru.nikitavov.starngelib.client;

public class ClientTickHandler {
    public static int ticksInGame;
    public static float partialTicks;
}
