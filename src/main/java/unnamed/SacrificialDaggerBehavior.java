package unnamed;

import WayofTime.bloodmagic.core.data.SoulNetwork;
import WayofTime.bloodmagic.util.helper.NetworkHelper;

import com.dravinix.botania_reliquary.items.relics.SacrificialDaggerConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import vazkii.botania.api.mana.ManaItemHandler;

/**
 * The sacrificial mana dagger: a main-hand use takes MANA_PER_USAGE mana and gives the player
 * LP_PER_USAGE LP. With the bonus on, it takes the biggest of the x1000, x250, x50 and x10 drains
 * the player has the mana for, and that drain's bonus modifier adds to its LP.
 */
public class SacrificialDaggerBehavior extends RelicBehavior {

    @Override
    public ActionResult<ItemStack> onRightClick(World worldIn, EntityPlayer playerIn,
                                                EnumHand hand, ActionResult<ItemStack> prev) {
        // Off-hand uses drain nothing, but they still reach the parent.
        if (hand == EnumHand.MAIN_HAND) {
            ItemStack stack = playerIn.func_184586_b(hand);
            // Sorted largest first, so the first drain that can be paid wins. The final 1 is the
            // plain use and has bonus 0.
            int[] drains = {1000, 250, 50, 10, 1};
            float[] bonuses = {SacrificialDaggerConfig.bonusX1000, SacrificialDaggerConfig.bonusX250,
                    SacrificialDaggerConfig.bonusX50, SacrificialDaggerConfig.bonusX10, 0};
            // Without the bonus only the single drain is tried; with too little mana for it nothing
            // happens.
            for (int i = SacrificialDaggerConfig.enableBonus ? 0 : drains.length - 1; i < drains.length; i++) {
                // Multiplied in long and capped at Integer.MAX_VALUE, so manaPerUsage times 1000
                // cannot overflow the int.
                int mana = (int) Math.min(Integer.MAX_VALUE, (long) SacrificialDaggerConfig.manaPerUsage * drains[i]);
                // true means the mana is removed. On failure the next smaller drain is tried.
                if (ManaItemHandler.requestManaExact(stack, playerIn, mana, true)) {
                    SoulNetwork network = NetworkHelper.getSoulNetwork(playerIn);
                    // With lpPerUsage 200 and bonusX10 0.1, the x10 drain adds round(200 * 1.1 *
                    // 10) = 2200 LP.
                    network.setCurrentEssence(network.getCurrentEssence()
                            + Math.round(SacrificialDaggerConfig.lpPerUsage * (1 + bonuses[i]) * drains[i]));
                    break;
                }
            }
        }
        // The previous result is passed on whether or not any mana was drained.
        return super.onRightClick(worldIn, playerIn, hand, prev);
    }
}
