/*
 * Checks the entity registered as "item_bubble", which stores items past the stack limit and hands
 * them to players. Each test builds a fresh server world from ModFixture, spawns a bubble through
 * bubble(), advances the world with tick(), and reads the outcome through essences() and the
 * bubble's field_70128_L flag. ModFixture.load() runs once before all tests, so the tests share
 * the loaded mod but never a world. The cases cover full pickup, pickup gated by game mode,
 * partial pickup into a nearly full inventory, the unclaimed lifetime, saving above the stack
 * limit, and merging two bubbles.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.SERAPH_ESSENCE;

import com.prototype.fixpack.api.fastbreak.FastBreakItem;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An item bubble holds its items, past the stack limit, and hands them to players who take them. */
class ItemBubbleTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** A bubble made through the registered entity id, holding the given number of seraph essences, 2 blocks from the origin. */
    private static StoredItemEntity bubble(World world, int essences) {
        // Looking the entity up by its registry id also checks that the id is registered and
        // builds a StoredItemEntity; a wrong mapping fails the cast.
        StoredItemEntity bubble = (StoredItemEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(BotaniaReliquary.MOD_ID, "item_bubble")).newInstance(world);
        bubble.func_70107_b(2, 0, 0);
        // The ItemStack stays at its default size and the count is passed separately, so the tests
        // can ask for 100 or 300 essences.
        bubble.addItem(new FastBreakItem(new ItemStack(SERAPH_ESSENCE), essences));
        world.func_72838_d(bubble);
        return bubble;
    }

    /**
     * Sums every seraph essence stack, so an amount spread over several slots, such as 100 as 64
     * plus 36, counts as one total.
     */
    private static int essences(EntityPlayerMP player) {
        int n = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a)
            if (stack.func_77973_b() == SERAPH_ESSENCE) n += stack.func_190916_E();
        return n;
    }

    private static void tick(World world, int ticks) {
        // Each func_72835_b call is one world tick; every timing in the tests is a count of these
        // calls.
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    @Test
    void bubbleHandsAllItsItemsToANearbyPlayer() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Collector");
        StoredItemEntity bubble = bubble(world, 100);
        tick(world, 10);
        assertEquals(100, essences(player));
        assertTrue(bubble.field_70128_L);
    }

    @Test
    void creativePlayersTakeOnlyWhileSneakingAndSpectatorsNever() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP creative = ModFixture.player(world, "Builder");
        creative.field_71134_c.func_73076_a(GameType.CREATIVE);
        // The spectator's inventory is not read; the bubble still being alive after ten ticks
        // shows that neither player emptied it.
        ModFixture.player(world, "Ghost").field_71134_c.func_73076_a(GameType.SPECTATOR);
        StoredItemEntity bubble = bubble(world, 10);
        tick(world, 10);
        assertEquals(0, essences(creative));
        assertFalse(bubble.field_70128_L);

        // After func_70095_a(true), the same ten ticks that gave nothing before now hand all 10
        // essences to the creative player.
        creative.func_70095_a(true);
        tick(world, 10);
        assertEquals(10, essences(creative));
        assertTrue(bubble.field_70128_L);
    }

    @Test
    void whatDoesNotFitStaysInTheBubbleUntilThereIsRoom() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Packed");
        // With 35 slots filled, only 64 essences fit, as the assertion below shows, and the other
        // 36 must stay in the bubble.
        for (int i = 0; i < 35; i++) player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151156_bN));
        StoredItemEntity bubble = bubble(world, 100);
        tick(world, 10);
        assertEquals(64, essences(player));
        assertFalse(bubble.field_70128_L);

        // Clearing slot 0 makes room for the remaining 36, so the total reaches 100 and the bubble
        // is gone.
        player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
        tick(world, 20);
        assertEquals(100, essences(player));
        assertTrue(bubble.field_70128_L);
    }

    @Test
    void unclaimedBubbleLastsItsFull1200Ticks() {
        WorldServer world = ModFixture.world();
        StoredItemEntity bubble = bubble(world, 5);
        // The bubble survives exactly 1200 ticks and is gone after the 1201st, which pins the
        // lifetime to the tick.
        tick(world, 1200);
        assertFalse(bubble.field_70128_L);
        tick(world, 1);
        assertTrue(bubble.field_70128_L);
    }

    @Test
    void savedBubbleKeepsCountsPastTheStackLimit() {
        WorldServer world = ModFixture.world();
        NBTTagCompound tag = new NBTTagCompound();
        // func_70039_c must return true for the tag to be filled, including the "id" read back
        // below.
        assertTrue(bubble(world, 300).func_70039_c(tag));

        WorldServer reloaded = ModFixture.world();
        // The entity is rebuilt from the tag's own id in a second world, which checks that the
        // saved id resolves back to the bubble.
        StoredItemEntity copy = (StoredItemEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(tag.func_74779_i("id"))).newInstance(reloaded);
        copy.func_70020_e(tag);
        reloaded.func_72838_d(copy);
        EntityPlayerMP player = ModFixture.player(reloaded, "Heir");
        tick(reloaded, 10);
        // All 300 arrive from the reloaded copy, so the count above 64 survived the tag.
        assertEquals(300, essences(player));
    }

    @Test
    void nearbyBubblesMergeIntoOne() {
        WorldServer world = ModFixture.world();
        StoredItemEntity first = bubble(world, 40);
        // The first bubble gets five ticks alone before the second spawns and is moved to x 12,
        // ten blocks from the first.
        tick(world, 5);
        StoredItemEntity second = bubble(world, 30);
        second.func_70107_b(12, 0, 0);
        tick(world, 20);
        // Exactly one of the two is gone after merging; which one survives is not fixed, so either
        // outcome passes.
        assertTrue(first.field_70128_L != second.field_70128_L);

        EntityPlayerMP player = ModFixture.player(world, "Merger");
        // The player stands at whichever bubble survived and must receive 40 + 30 = 70 essences.
        player.func_70107_b(first.field_70128_L ? 12 : 2, 0, 0);
        tick(world, 10);
        assertEquals(70, essences(player));
    }
}
