/*
 * Exposes AdvancementHelper.id under the name location, passing the id unchanged.
 */
package unnamed;

import net.minecraft.util.ResourceLocation;

public class ReliquaryAdvancements extends AdvancementHelper {

    public static ResourceLocation location(String id) {
        return id(id);
    }
}
