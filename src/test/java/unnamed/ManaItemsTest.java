/*
 * Checks the mod's mana items through Botania's ManaItemHandler and the player's inventory and
 * Baubles slots. The pumpkin blade pays for hits from a carried terrasteel tablet, rings and
 * tablets hold and give mana within configured limits, and the aura ring fills itself only from a
 * Baubles slot. Mana is read from each stack's int NBT tag "mana", and state changes are driven by
 * ticking the server world. One test loads its own config file and loads the fixture's config back
 * in finally, because ModConfig is shared by every test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import com.dravinix.botania_reliquary.items.TieredManaItem;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.mana.ManaItemHandler;

/** The bloody pumpkin blade's mana use, mana rings and tablets, the aura mana ring. */
class ManaItemsTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static void ticks(WorldServer world, int n) {
        for (int i = 0; i < n; i++) world.func_72835_b();
    }

    private static ItemStack tablet(int mana) {
        ItemStack stack = new ItemStack(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET);
        TieredManaItem.setMana(stack, mana);
        return stack;
    }

    /**
     * Reads the raw "mana" tag; a stack that has no tag compound would throw here.
     */
    private static int mana(ItemStack stack) {
        return stack.func_77978_p().func_74762_e("mana");
    }

    /**
     * The blade's on/off state is a boolean stored under ACTIVE_TAG in its NBT.
     */
    private static boolean active(ItemStack blade) {
        return NbtHelper.getNbt(blade).func_74767_n(BloodyPumpkinBladeItem.ACTIVE_TAG);
    }

    /** The player carries a new blade and the tablet for a tick; gives the blade. */
    private static ItemStack bladeWith(EntityPlayerMP player, ItemStack tablet) {
        ItemStack blade = new ItemStack(BotaniaReliquary.ItemHolder.BLOODY_PUMPKIN_BLADE);
        // Slot 0 is the selected hotbar slot of a fresh player, so the blade is in the main hand;
        // the tablet in slot 1 is its mana source.
        player.field_71071_by.field_70462_a.set(0, blade);
        player.field_71071_by.field_70462_a.set(1, tablet);
        ticks((WorldServer) player.field_70170_p, 1);
        return blade;
    }

    private static EntityLiving mob(WorldServer world) {
        EntityLiving mob = new EntityLiving(world) {};
        // A max health and a health of 1000 let the mob survive both hits, so the second hit still
        // lands on a living target.
        mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
        mob.func_70606_j(1000);
        world.func_72838_d(mob);
        return mob;
    }

    @Test
    void pumpkinBladeGoesOnWithManaAndHitsSpendItUntilItRunsOut() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Blader");
        ItemStack tablet = tablet(700), blade = bladeWith(player, tablet), second = new ItemStack(BotaniaReliquary.ItemHolder.BLOODY_PUMPKIN_BLADE);
        player.func_184611_a(EnumHand.OFF_HAND, second);
        // A second blade, used from the off hand, checks that switching on is tied to the stack in
        // the hand that was used.
        player.field_71134_c.func_187250_a(player, world, second, EnumHand.OFF_HAND);
        assertFalse(active(blade), "a use from the off hand leaves the main-hand blade alone");
        // Switching on needs mana to be available but, as the next assertion shows, spends none of
        // it.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.func_187250_a(player, world, blade, EnumHand.MAIN_HAND));
        assertTrue(active(blade));
        assertEquals(700, mana(tablet), "switching on only checks the mana");

        EntityLiving mob = mob(world);
        // One hit costs 500 mana, taking the tablet from 700 to 200.
        player.func_71059_n(mob);
        assertEquals(200, mana(tablet));
        assertTrue(active(blade));
        // Resetting the mob's hurt-resistance timer lets the second hit register right away
        // instead of being ignored.
        mob.field_70172_ad = 0;
        // The second hit needs 500 but only 200 remain, so no mana is taken and the blade switches
        // off.
        player.func_71059_n(mob);
        assertEquals(200, mana(tablet));
        assertFalse(active(blade), "a hit it cannot pay for switches it off");
    }

    @Test
    void pumpkinBladeStaysOffWithoutManaAndGoesOffForAnotherHolder() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Poor"), other = ModFixture.player(world, "Thief");
        ItemStack blade = bladeWith(owner, tablet(499));
        // 499 mana, just below the 500 a hit costs, is refused and the blade stays off.
        assertEquals(EnumActionResult.FAIL, owner.field_71134_c.func_187250_a(owner, world, blade, EnumHand.MAIN_HAND));
        assertFalse(active(blade));

        owner.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
        // The owner drops the blade, which is forced on and handed to another player; one tick in
        // that player's inventory switches it off.
        NbtHelper.getNbt(blade).func_74757_a(BloodyPumpkinBladeItem.ACTIVE_TAG, true);
        other.field_71071_by.field_70462_a.set(0, blade);
        ticks(world, 1);
        assertFalse(active(blade));
    }

    @Test
    void ringsAndTabletsHoldManaUpToTheConfiguredCapacityAndGiveIt() throws Exception {
        // The fixture's config file is kept so it can be reloaded in finally.
        File fixtureConfig = new File(ModFixture.GAME_DIR, "config/" + BotaniaReliquary.MOD_ID + ".cfg");
        File config = File.createTempFile("ring", ".cfg");
        // The temporary config keeps tier 12 and caps the ultimate ring at 30000 mana.
        Files.write(config.toPath(), ("__feature_level__ {\n    I:FEATURE_LEVEL=12\n}\n"
                + "custom_ring {\n    I:MANA_CAPACITY_ULTIMATE=30000\n}\n").getBytes(StandardCharsets.UTF_8));
        try {
            ModConfig.loadConfig(config);
            WorldServer world = ModFixture.world();
            EntityPlayerMP player = ModFixture.player(world, "Keeper");
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            baubles.insertItem(1, new ItemStack(BotaniaReliquary.ItemHolder.ULTIMATE_MANA_RING), false);
            ItemStack ring = baubles.getStackInSlot(1), tablet = tablet(0);
            player.field_71071_by.field_70462_a.set(0, tablet);

            // Adding 1,000,000 is clamped to the configured 30000.
            BotaniaReliquary.ItemHolder.ULTIMATE_MANA_RING.addMana(ring, 1_000_000);
            assertEquals(30000, mana(ring));
            // The 5000 sent out with removal goes to the tablet, because the full ring takes
            // nothing more.
            assertTrue(ManaItemHandler.dispatchManaExact(ItemStack.field_190927_a, player, 5000, true));
            assertEquals(5000, mana(tablet), "a full ring takes no more, the tablet does");
            // The two items hold 30000 + 5000 = 35000, so an exact request for 35001 fails; false
            // asks without removing anything.
            assertFalse(ManaItemHandler.requestManaExact(ItemStack.field_190927_a, player, 35001, false));
            // Taking 34000 leaves 35000 - 34000 = 1000 split between the ring and the tablet.
            assertTrue(ManaItemHandler.requestManaExact(ItemStack.field_190927_a, player, 34000, true));
            assertEquals(1000, mana(ring) + mana(tablet));

            // A tablet tagged oneUse refuses mana from a pool.
            tablet.func_77978_p().func_74757_a("oneUse", true);
            assertFalse(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET.canReceiveManaFromPool(tablet, null));
        } finally {
            // Reloading the fixture file restores its settings for the other tests.
            ModConfig.loadConfig(fixtureConfig);
            config.delete();
        }
    }

    @Test
    void auraRingMakesManaEachSecondOnlyWhileWorn() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Aura");
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        // Baubles slot 2 holds the worn ring; an identical ring in main inventory slot 0 serves as
        // the carried control.
        baubles.insertItem(2, new ItemStack(BotaniaReliquary.ItemHolder.AURA_MANA_RING), false);
        ItemStack carried = new ItemStack(BotaniaReliquary.ItemHolder.AURA_MANA_RING);
        player.field_71071_by.field_70462_a.set(0, carried);
        // 100 ticks are five seconds at 20 ticks per second, so the worn ring should hold five
        // seconds' worth of mana.
        ticks(world, 100);
        assertEquals(5 * AuraRingConfig.manaPerSecond, mana(baubles.getStackInSlot(2)));
        // The carried ring, never worn, stays at 0.
        assertEquals(0, BotaniaReliquary.ItemHolder.AURA_MANA_RING.getMana(carried));
    }
}
