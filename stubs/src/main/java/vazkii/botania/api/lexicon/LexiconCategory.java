// Stand-in for Botania's lexicon category: a named, sorted group of entries with an icon.
package vazkii.botania.api.lexicon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class LexiconCategory {
    public final String unlocalizedName;
    public final List<LexiconEntry> entries = new ArrayList<>();
    public int priority = 5;
    public ResourceLocation icon;

    public LexiconCategory(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
    }

    public LexiconCategory setIcon(ResourceLocation icon) {
        this.icon = icon;
        return this;
    }
}
