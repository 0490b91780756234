// Stand-in for Botania's recipe mappings: which lexicon entry and page explain an item (by item and meta).
package vazkii.botania.api.lexicon;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

public final class LexiconRecipeMappings {
    private static final Map<List<Object>, EntryData> MAPPINGS = new HashMap<>();

    public static void map(ItemStack stack, LexiconEntry entry, int page) {
        // Later calls overwrite here; Botania keeps the first mapping unless forced.
        MAPPINGS.put(key(stack), new EntryData(entry, page));
    }

    public static EntryData getDataForStack(ItemStack stack) {
        return MAPPINGS.get(key(stack));
    }

    private static List<Object> key(ItemStack stack) {
        return Arrays.asList(stack.func_77973_b(), stack.func_77960_j());
    }

    public static class EntryData {
        public final LexiconEntry entry;
        public final int page;

        public EntryData(LexiconEntry entry, int page) {
            this.entry = entry;
            this.page = page;
        }
    }
}
