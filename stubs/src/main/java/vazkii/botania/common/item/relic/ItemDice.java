// Stand-in for Botania's Dice of Fate: a relic that, used by its owner, turns into a relic from a weighted list.
package vazkii.botania.common.item.relic;

import com.dravinix.botania.item.ItemInstance;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemDice extends ItemRelic {
    private static final List<ItemInstance> RELICS = new ArrayList<>();

    public ItemDice() {
        super("dice");
    }

    public static List<ItemInstance> getRelicItems() {
        return RELICS;
    }

    // Adds a relic the dice can roll; onRoll (may be null) runs with the relic and the player who rolled it.
    public static void addRelic(Item item, int meta, int weight, ResourceLocation advancement, BiFunction<Relic, EntityLivingBase, ?> onRoll) {
        RELICS.add(new Relic(item, meta, weight, advancement, onRoll));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (world.field_72995_K || !isRightPlayer(player, stack)) return new ActionResult<>(EnumActionResult.PASS, stack);
        int total = 0;
        for (ItemInstance entry : RELICS) total += Math.max(0, entry.weight);
        if (total <= 0) return new ActionResult<>(EnumActionResult.FAIL, stack);
        // Unlike Botania's dice, which skips relics the player already has, this stub rolls every
        // listed relic by weight.
        int roll = world.field_73012_v.nextInt(total);
        for (ItemInstance entry : RELICS) {
            roll -= Math.max(0, entry.weight);
            if (roll < 0) {
                if (entry instanceof Relic && ((Relic) entry).onRoll != null) ((Relic) entry).onRoll.apply((Relic) entry, player);
                return new ActionResult<>(EnumActionResult.SUCCESS, entry.newStack());
            }
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    public static class Relic extends ItemInstance {
        private final ResourceLocation advancement;
        private final BiFunction<Relic, EntityLivingBase, ?> onRoll;

        Relic(Item item, int meta, int weight, ResourceLocation advancement, BiFunction<Relic, EntityLivingBase, ?> onRoll) {
            super(item, meta, weight);
            this.advancement = advancement;
            this.onRoll = onRoll;
        }

        public ResourceLocation getAdvancement() {
            return advancement;
        }
    }
}
