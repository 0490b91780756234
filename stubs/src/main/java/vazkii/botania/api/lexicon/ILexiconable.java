// Stand-in for Botania's lexiconable block: the entry the lexicon opens when pointed at it.
package vazkii.botania.api.lexicon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ILexiconable {
    LexiconEntry getEntry(World world, BlockPos pos, EntityPlayer player, ItemStack lexicon);
}
