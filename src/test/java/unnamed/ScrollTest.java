/*
 * Checks the gilded hand scroll and the shadow scroll. A player gets full mana tablets from slot
 * 10 up and uses the held scroll, then 60 player ticks let the use finish. The test then reads the
 * mana left in slots 10 and 11, the effect applied, the first chat message and the advancement.
 * The gilded hand scroll is looked up by registry name once the mod content is loaded.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.IMMORTAL_MANA_TABLET;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** An effect scroll or the shadow scroll held to the end of its use spends its mana and gives its effect. */
class ScrollTest {
    private static Item gildedHand;

    @BeforeAll
    static void load() {
        ModFixture.load();
        // This lookup needs the fixture loaded first; this scroll is fetched by name rather than
        // through the item holder.
        gildedHand = ForgeRegistries.ITEMS.getValue(new ResourceLocation(BotaniaReliquary.MOD_ID, "gilded_hand_scroll"));
    }

    /** A player holding the scroll with full immortal mana tablets (50,000,000 each) in the inventory. */
    private static EntityPlayerMP playerWithTablets(WorldServer world, int tablets) {
        return playerWithTablets(world, tablets, gildedHand);
    }

    private static EntityPlayerMP playerWithTablets(WorldServer world, int tablets, Item scroll) {
        // The tablet count goes into the name, so players built with different counts have
        // different names.
        EntityPlayerMP player = ModFixture.player(world, "Reader" + tablets);
        for (int i = 0; i < tablets; i++) {
            ItemStack tablet = new ItemStack(IMMORTAL_MANA_TABLET);
            IMMORTAL_MANA_TABLET.addMana(tablet, IMMORTAL_MANA_TABLET.getMaxMana(tablet));
            // Tablets start at slot 10, and the mana sum below reads only slots 10 and 11, so
            // counts above two would not be counted.
            player.field_71071_by.field_70462_a.set(10 + i, tablet);
        }
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(scroll));
        return player;
    }

    /**
     * Empty slots are skipped. Two full tablets give 100,000,000.
     */
    private static int mana(EntityPlayerMP player) {
        int mana = 0;
        for (int i = 10; i < 12; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a.get(i);
            if (!stack.func_190926_b()) mana += IMMORTAL_MANA_TABLET.getMana(stack);
        }
        return mana;
    }

    /** Right-clicks the held scroll and keeps holding it for its whole use time. */
    private static EnumActionResult read(EntityPlayerMP player, EnumHand hand) {
        // The result of starting the use is returned, while the 60 ticks let the use run out; the
        // effect checks depend on it ending within them.
        EnumActionResult result = player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184586_b(hand), hand);
        for (int i = 0; i < 60; i++) player.func_70071_h_();
        return result;
    }

    @Test
    void scrollSpendsItsManaAndGivesItsEffect() {
        EntityPlayerMP player = playerWithTablets(ModFixture.world(), 2);
        assertEquals(EnumActionResult.SUCCESS, read(player, EnumHand.MAIN_HAND));
        // Besides the spent mana, the effect level must equal the scroll type's potion level, and
        // the first chat message is the enabled line.
        assertEquals(100_000_000 - ScrollType.OB_MINING_SPEED.manaCost, mana(player));
        assertEquals(ScrollType.OB_MINING_SPEED.potionLevel, player.func_70660_b(MobEffects.field_76422_e).func_76458_c());
        assertEquals(I18n.func_135052_a("item.scroll.ob_mining_speed.chat.enabled"), player.receivedMessages.get(0).func_150260_c());
    }

    @Test
    void withoutEnoughManaOrFromTheOffHandNothingHappens() {
        EntityPlayerMP poor = playerWithTablets(ModFixture.world(), 1);
        // One tablet, 50,000,000, is not enough for this scroll: nothing is spent, no effect is
        // given and no message is sent.
        read(poor, EnumHand.MAIN_HAND);
        assertEquals(50_000_000, mana(poor));
        assertFalse(poor.func_70644_a(MobEffects.field_76422_e));
        assertTrue(poor.receivedMessages.isEmpty());

        EntityPlayerMP offHand = playerWithTablets(ModFixture.world(), 2);
        // The scroll moves to the off hand and the main hand is emptied; using it from there must
        // not succeed.
        offHand.func_184611_a(EnumHand.OFF_HAND, offHand.func_184614_ca());
        offHand.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        assertNotEquals(EnumActionResult.SUCCESS, read(offHand, EnumHand.OFF_HAND));
        assertFalse(offHand.func_70644_a(MobEffects.field_76422_e));
    }

    @Test
    void shadowScrollSpendsItsManaGivesNightVisionAndItsAdvancement() {
        EntityPlayerMP poor = playerWithTablets(ModFixture.world(), 0, BotaniaReliquary.ItemHolder.SHADOW_SCROLL);
        // The single tablet is filled to one below the night vision cost, so the shadow scroll
        // cannot pay. Mana, effect and advancement are left untouched.
        poor.field_71071_by.field_70462_a.set(10, new ItemStack(IMMORTAL_MANA_TABLET));
        IMMORTAL_MANA_TABLET.addMana(poor.field_71071_by.field_70462_a.get(10), ScrollType.NIGHT_VISION.manaCost - 1);
        read(poor, EnumHand.MAIN_HAND);
        assertEquals(ScrollType.NIGHT_VISION.manaCost - 1, mana(poor));
        assertFalse(poor.func_70644_a(MobEffects.field_76439_r));
        assertFalse(AdvancementHelper.isCompleted(poor, AdvancementHelper.SHADOW_SCROLL_ACTIVATE));

        EntityPlayerMP player = playerWithTablets(ModFixture.world(), 1, BotaniaReliquary.ItemHolder.SHADOW_SCROLL);
        assertEquals(EnumActionResult.SUCCESS, read(player, EnumHand.MAIN_HAND));
        // With one full tablet, the spend equals the night vision cost of 15,000,000.
        assertEquals(50_000_000 - 15_000_000, mana(player));
        assertEquals(ScrollType.NIGHT_VISION.potionLevel, player.func_70660_b(MobEffects.field_76439_r).func_76458_c());
        assertTrue(AdvancementHelper.isCompleted(player, AdvancementHelper.SHADOW_SCROLL_ACTIVATE));
    }
}
