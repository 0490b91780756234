// Stand-in for Vampirism's item usable only by a faction member of a minimum level.
package de.teamlapen.vampirism.api.items;

import de.teamlapen.vampirism.api.entity.factions.IPlayableFaction;
import de.teamlapen.vampirism.api.entity.player.skills.ISkill;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import net.minecraft.item.ItemStack;

public interface IFactionLevelItem {
    int getMinLevel(@Nonnull ItemStack stack);

    @Nullable
    ISkill getRequiredSkill(@Nonnull ItemStack stack);

    @Nullable
    IPlayableFaction getUsingFaction(@Nonnull ItemStack stack);
}
