/*
 * Checks the Halloween coin's Ctrl tooltip against the configured event window, and moves that
 * window around the current time to see the in-season tooltip. It also checks that a sync message
 * naming a holiday makes the client's default player renderer draw a head item for the named
 * player. Both tests change shared static state and put it back in finally blocks: the Ctrl flag,
 * the event dates and the head item kept for a name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.HALLOWEEN_COIN;

import com.dravinix.botania_reliquary.items.SeasonalItem;
import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Halloween window in the coin's tooltip, and the holiday hat sent to the client and drawn on the player. */
class SeasonalTest {
    /**
     * One day in milliseconds, used to open the window one day before now and close it one day
     * after.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static List<String> tooltipWithCtrl(Item coin) {
        // Ctrl is set only for this tooltip call and cleared in finally, so other tooltips are
        // unaffected.
        GuiScreen.ctrlDown = true;
        try {
            return new ItemStack(coin).func_82840_a(null, () -> false);
        } finally {
            GuiScreen.ctrlDown = false;
        }
    }

    /** What the client draws for a player of that name with the default player renderer. */
    private static List<ItemStack> drawnOn(WorldServer world, String name) {
        Minecraft mc = Minecraft.func_71410_x();
        // The item renderer's list is cleared first, so the result holds only what this one render
        // drew.
        mc.func_175599_af().rendered.clear();
        // A new client player with a random id and the given name is drawn, so only the name links
        // it to the hat.
        mc.func_175598_ae().getSkinMap().get("default").func_76986_a(new EntityPlayerSP(world, new GameProfile(UUID.randomUUID(), name)), 0, 0, 0, 0, 0);
        return mc.func_175599_af().rendered;
    }

    @Test
    void outOfTheWindowTheCoinTellsTheEventDates() {
        // The registered coin holds the config's window (24.10 to 06.11 of 2022), long past.
        String window = I18n.func_135052_a(HalloweenEvent.TOOLTIP_KEY, "24.10", "06.11");
        assertTrue(tooltipWithCtrl(HALLOWEEN_COIN).contains(window));
        // Without Ctrl, the coin shows a hint line asking for it.
        assertTrue(new ItemStack(HALLOWEEN_COIN).func_82840_a(null, () -> false).contains(I18n.func_135052_a("reliquary.tooltip.ctrl")));

        Date start = HalloweenEvent.startDate, end = HalloweenEvent.endDate;
        try {
            HalloweenEvent.startDate = new Date(System.currentTimeMillis() - DAY);
            HalloweenEvent.endDate = new Date(System.currentTimeMillis() + DAY);
            // A new coin is built after the dates move and reads the shifted window. In season,
            // neither the dates nor the Ctrl hint appear.
            List<String> inSeason = tooltipWithCtrl(new HalloweenCoinItem("halloween_coin_in_season"));
            assertFalse(inSeason.contains(I18n.func_135052_a(HalloweenEvent.TOOLTIP_KEY,
                    SeasonalItem.DATE_FORMAT.format(HalloweenEvent.startDate), SeasonalItem.DATE_FORMAT.format(HalloweenEvent.endDate))));
            assertFalse(inSeason.contains(I18n.func_135052_a("reliquary.tooltip.ctrl")));
        } finally {
            // The dates are static and shared, so they are restored for other tests.
            HalloweenEvent.startDate = start;
            HalloweenEvent.endDate = end;
        }
    }

    @Test
    void holidayHatReachesTheClientAndShowsOnThePlayer() {
        WorldServer world = ModFixture.world();
        try {
            PacketHandler.NETWORK.sendTo(new SyncMessage("Pumpkinhead", HolidayEntry.fromId(Holiday.HALLOWEEN.id)), ModFixture.player(world, "Pumpkinhead"));
            // The message named "Pumpkinhead", yet the render under the all-capitals name still
            // finds the hat, so the name match ignores case.
            List<ItemStack> drawn = drawnOn(world, "PUMPKINHEAD");
            assertEquals(1, drawn.size());
            assertSame(BotaniaReliquary.ItemHolder.HALLOWEEN_PUMPKIN_3D, drawn.get(0).func_77973_b());
            // A player named in no message has nothing drawn.
            assertTrue(drawnOn(world, "Bareheaded").isEmpty());

            // A message without a holiday takes the hat off again.
            PacketHandler.NETWORK.sendToAll(new SyncMessage("Pumpkinhead", null));
            assertTrue(drawnOn(world, "Pumpkinhead").isEmpty());
        } finally {
            // The hat entry is removed even if an assertion fails, since it would outlive this
            // test.
            HeadItemLayer.removeHeadItem("Pumpkinhead");
        }
    }
}
