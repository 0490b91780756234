// Stand-in for Botania's lexicon knowledge type: a named level of knowledge a lexicon can unlock.
package vazkii.botania.api.lexicon;

import net.minecraft.util.text.TextFormatting;

public class KnowledgeType {
    public final String id;
    public final TextFormatting color;
    public final boolean autoUnlock;

    public KnowledgeType(String id, TextFormatting color, boolean autoUnlock) {
        this.id = id;
        this.color = color;
        this.autoUnlock = autoUnlock;
    }
}
