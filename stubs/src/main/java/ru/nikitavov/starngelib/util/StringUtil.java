// Stand-in for StarNgeLib's string helpers.
package ru.nikitavov.starngelib.util;

public class StringUtil {
    /** The key "modid:key" under which a mod's named thing is kept. */
    public static String IdWithKey(String modId, String key) {
        return modId + ":" + key;
    }
}
