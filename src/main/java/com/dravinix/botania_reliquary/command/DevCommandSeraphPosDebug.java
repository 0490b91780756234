package com.dravinix.botania_reliquary.command;

/**
 * Dev switch for the seraph position debug output; off unless a developer turns it on.
 */
public class DevCommandSeraphPosDebug {
    /**
     * Static and not final, so it can be flipped at run time.
     */
    public static boolean DEBUG_ENABLED = false;
}
