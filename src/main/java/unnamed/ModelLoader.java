package unnamed;

import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

/**
 * Runs in init, once the items are injected: builds the table of which skin models each weapon
 * takes, which the JEI recipes read directly.
 */
public class ModelLoader {

    public static void init() {
        // The return value is discarded; only building the table matters here.
        SkinRegistry.getOrCreateSkins();
    }
}
