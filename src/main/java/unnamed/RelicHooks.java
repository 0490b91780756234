/*
 * Supplies default relic hooks that do nothing: an effect level of 0, a maximum of 20, effects
 * never usable and right clicks never handled. The Vampirism check goes through ModLoadCache, so
 * repeated calls reuse the first Loader answer.
 */
package unnamed;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import com.dravinix.botania_reliquary.items.relics.BrokenHeart;

public class RelicHooks {
    public void onHurt(EntityPlayerMP player, int value, float finalAmount) { }

    public int getEffectLevel(EntityPlayerMP player) {
        return 0;
    }

    public int getMaxEffectLevel(EntityPlayerMP player) {
        return 20;
    }

    public boolean canUseEffect(EntityPlayerMP player) {
        return false;
    }

    public boolean onRightClick(BrokenHeart relic, ItemStack stack, World worldIn, EntityPlayerMP player, EnumHand hand, ActionResult<ItemStack> result){
        return false;
    }

    public static boolean isVampirismLoaded(){
        return ModLoadCache.isLoaded("vampirism");
    }
}
