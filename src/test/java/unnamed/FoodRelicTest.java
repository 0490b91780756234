/*
 * Checks the food and drink relics by driving fixture players. A stack is bound to a player by
 * holding it in that player's inventory for one tick. A use is a right-click with the main hand,
 * and eating is that use followed by 32 ticks. The drinks draw mana from an immortal mana tablet
 * placed in the inventory. Each case checks what the use restores and how much mana it takes, and
 * checks that a stack that is not bound, or bound to another player, does not start a use.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import java.lang.reflect.Field;

import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import net.dries007.tfc.api.capability.food.FoodStatsTFC;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drinking the infinite bottle or the bottomless flask, eating an abundance fruit or fragment. */
class FoodRelicTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** The player right-clicks the stack in the main hand; the result tells whether a use started. */
    private static EnumActionResult use(EntityPlayerMP player, ItemStack stack) {
        // Puts the stack in the main hand first, so the right-click acts on that exact stack
        // object.
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND);
    }

    /** The player starts eating the stack and keeps at it for 32 ticks, the longest use. */
    private static EnumActionResult eat(EntityPlayerMP player, ItemStack stack) {
        EnumActionResult result = use(player, stack);
        // Ticking the player drives the use to completion.
        for (int i = 0; i < 32; i++) player.func_70071_h_();
        return result;
    }

    /** A stack of the item bound to its owner by a tick in the owner's inventory. */
    private static ItemStack boundTo(EntityPlayerMP owner, Item item) {
        ItemStack stack = new ItemStack(item);
        // Slot 8 holds the stack for the single tick that binds it; the slot is then emptied, and
        // the bound stack is returned for the test to hold.
        owner.field_71071_by.field_70462_a.set(8, stack);
        owner.func_70071_h_();
        owner.field_71071_by.field_70462_a.set(8, ItemStack.field_190927_a);
        return stack;
    }

    /** A mana tablet holding the given mana, put in the player's inventory. */
    private static ItemStack tablet(EntityPlayerMP player, int mana) {
        ItemStack tablet = new ItemStack(IMMORTAL_MANA_TABLET);
        IMMORTAL_MANA_TABLET.addMana(tablet, mana);
        // Slot 10 keeps the tablet in the player's inventory, apart from slot 8, which boundTo
        // uses.
        player.field_71071_by.field_70462_a.set(10, tablet);
        return tablet;
    }

    @Test
    void onlyTheOwnerStartsDrinking() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Drinker");
        EntityPlayerMP other = ModFixture.player(world, "Thirsty");
        for (Item drink : new Item[]{INFINITE_BOTTLE, BOTTOMLESS_FLASK}) {
            ItemStack stack = boundTo(owner, drink);
            // The other player holds a copy of the bound stack, so the copy carries the owner's
            // binding, and the use is refused with PASS.
            assertEquals(EnumActionResult.PASS, use(other, stack.func_77946_l()), drink.toString());
            assertEquals(EnumActionResult.SUCCESS, use(owner, stack), drink.toString());
            // An unbound one is nobody's.
            assertEquals(EnumActionResult.PASS, use(owner, new ItemStack(drink)), drink.toString());
        }
    }

    @Test
    void fragmentEatenByAHungryPlayerRestoresFoodByItsFruitAndWearsOut() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Eater");
        ItemStack fragment = new ItemStack(ABUNDANCE_FRAGMENT_BREAD);
        // A fed player eats it to the end, but it is charged only when food is needed.
        assertEquals(EnumActionResult.SUCCESS, eat(player, fragment));
        // A player with full food still finishes eating, but the fragment takes no damage.
        assertEquals(0, fragment.func_77952_i());

        // Food drops by 6, from 20 to 14, so bread's 5 gives 19; the watermelon below goes from 19
        // less 6, which is 13, up by 2 to 15.
        player.func_71024_bL().func_75122_a(-6, 0);
        eat(player, fragment);
        assertEquals(19, player.func_71024_bL().func_75116_a(), "bread restores 5");
        assertEquals(1, fragment.func_77952_i());
        // The fragment stays in the hand after being eaten, one point more worn.
        assertSame(fragment, player.func_184614_ca());
        player.func_71024_bL().func_75122_a(-6, 0);
        eat(player, new ItemStack(ABUNDANCE_FRAGMENT_WATERMELON));
        assertEquals(15, player.func_71024_bL().func_75116_a(), "a watermelon restores 2");

        // Used at its last point of durability, it breaks.
        fragment.func_77964_b(10);
        eat(player, fragment);
        assertTrue(fragment.func_190926_b());
    }

    @Test
    void infiniteBottleFillsTheVampiresBloodForItsManaAndGrantsTheAdvancement() {
        EntityPlayerMP owner = ModFixture.player(ModFixture.world(), "Count");
        ItemStack bottle = boundTo(owner, INFINITE_BOTTLE);
        ItemStack tablet = tablet(owner, 2000);
        VampirePlayer.BloodStats blood = VampirePlayer.get(owner).getBloodStats();
        eat(owner, bottle);
        // At full blood the bottle does nothing and takes no mana.
        assertEquals(2000, IMMORTAL_MANA_TABLET.getMana(tablet), "no blood lacking");
        assertFalse(AdvancementHelper.isCompleted(owner, AdvancementHelper.INFINITE_BOTTLE_ACTIVATE));

        // Filling blood from 5 to 20 takes the tablet from 2000 to 750, so it costs 1250 mana.
        blood.setBloodLevel(5);
        eat(owner, bottle);
        assertEquals(20, blood.getBloodLevel());
        assertEquals(750, IMMORTAL_MANA_TABLET.getMana(tablet));
        assertTrue(AdvancementHelper.isCompleted(owner, AdvancementHelper.INFINITE_BOTTLE_ACTIVATE));
        assertSame(bottle, owner.func_184614_ca());

        // With 750 mana left there is too little for the next fill, and blood stays at 5.
        blood.setBloodLevel(5);
        eat(owner, bottle);
        assertEquals(5, blood.getBloodLevel(), "too little mana");
    }

    @Test
    void bottomlessFlaskFillsTfcThirstForItsMana() throws ReflectiveOperationException {
        EntityPlayerMP owner = ModFixture.player(ModFixture.world(), "Wanderer");
        // TFC puts its own food stats on every player.
        FoodStatsTFC stats = new FoodStatsTFC();
        Field food = EntityPlayer.class.getDeclaredField("field_71100_bB");
        food.setAccessible(true);
        food.set(owner, stats);
        ItemStack flask = boundTo(owner, BOTTOMLESS_FLASK);
        ItemStack tablet = tablet(owner, 3000);
        eat(owner, flask);
        assertEquals(3000, IMMORTAL_MANA_TABLET.getMana(tablet), "not thirsty");

        // Thirst from 30 to 100 costs 2000 mana, from 3000 down to 1000, and 1000 is then too
        // little for another fill.
        stats.setThirst(30);
        eat(owner, flask);
        assertEquals(100, stats.getThirst());
        assertEquals(1000, IMMORTAL_MANA_TABLET.getMana(tablet));

        stats.setThirst(30);
        eat(owner, flask);
        assertEquals(30, stats.getThirst(), "too little mana");
    }

    @Test
    void abundanceFruitFeedsItsOwnerByItsFruitAndIsNotUsedUp() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Glutton");
        ItemStack bread = boundTo(owner, ABUNDANCE_FRUIT);
        // Damage 2 selects the fruit the stack feeds as, and the assertion below expects it to
        // restore as bread.
        bread.func_77964_b(2);
        assertEquals(EnumActionResult.PASS, use(ModFixture.player(world, "Beggar"), bread.func_77946_l()));

        owner.func_71024_bL().func_75122_a(-6, 0);
        assertEquals(EnumActionResult.SUCCESS, eat(owner, bread));
        assertEquals(19, owner.func_71024_bL().func_75116_a(), "bread restores 5");
        assertSame(bread, owner.func_184614_ca());
        // The fruit is neither used up nor replaced: the same single stack stays in the hand.
        assertEquals(1, bread.func_190916_E());
    }
}
