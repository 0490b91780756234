// Stand-in for Botania's Lexica Botania: a book stack that remembers which knowledge types it has unlocked.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import vazkii.botania.api.lexicon.ILexicon;
import vazkii.botania.api.lexicon.KnowledgeType;
import vazkii.botania.common.core.helper.ItemNBTHelper;

public class ItemLexicon extends Item implements ILexicon {
    public ItemLexicon() {
        setRegistryName(new ResourceLocation("botania", "lexicon"));
        func_77625_d(1);
    }

    @Override
    public boolean isKnowledgeUnlocked(ItemStack stack, KnowledgeType knowledge) {
        return knowledge.autoUnlock || ItemNBTHelper.getBoolean(stack, "knowledge." + knowledge.id, false);
    }

    @Override
    public void unlockKnowledge(ItemStack stack, KnowledgeType knowledge) {
        ItemNBTHelper.setBoolean(stack, "knowledge." + knowledge.id, true);
    }
}
