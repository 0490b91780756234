// Stand-in for Botania's lexicon item interface: which knowledge types a lexicon stack has unlocked.
package vazkii.botania.api.lexicon;

import net.minecraft.item.ItemStack;

public interface ILexicon {
    boolean isKnowledgeUnlocked(ItemStack stack, KnowledgeType knowledge);

    void unlockKnowledge(ItemStack stack, KnowledgeType knowledge);
}
