package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The ultimate and immortal armour sets, their full-set bonuses, step height and mana repair. */
class ArmourTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /** Puts the pieces on (boots first) and lets the player live a few ticks. */
    private static void wear(EntityPlayer player, Object... pieces) {
        // All four armour slots are written on every call, boots at index 0, so slots past the
        // given pieces are emptied. Calling it again with three pieces takes the helmet off.
        for (int i = 0; i < 4; i++) {
            Object piece = i < pieces.length ? pieces[i] : ItemStack.field_190927_a;
            // An Item gets a fresh stack, but an ItemStack is set as given, so two players can be
            // handed the same stack objects.
            player.field_71071_by.field_70460_b.set(i, piece instanceof Item ? new ItemStack((Item) piece) : (ItemStack) piece);
        }
        // Three ticks give the set time to apply or drop its bonuses before anything is asserted.
        for (int i = 0; i < 3; i++) player.func_70071_h_();
    }

    private static double maxHealth(EntityPlayerMP player) {
        return player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    @Test
    void fullImmortalSetGivesItsBonusesAndStepHeight() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Immortal");
        double speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        wear(player, IMMORTAL_BOOTS, IMMORTAL_LEGGINGS, IMMORTAL_CHESTPLATE, IMMORTAL_HELMET);
        // Base 20 plus 40 from the full immortal set.
        assertEquals(20 + 40, maxHealth(player), 1e-6);
        // Compared with the speed read before the armour went on: 30 % more.
        assertEquals(speed * 1.3, player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
        assertEquals(1.5F, player.field_70138_W);

        // Sneaking, then taking the helmet off, each ends what the set gives.
        player.func_70095_a(true);
        player.func_70071_h_();
        assertEquals(0.6F, player.field_70138_W);
        player.func_70095_a(false);
        // In single player the client's copy of the player (same UUID) is updated too.
        EntityPlayerSP local = new EntityPlayerSP(new World(true) {}, player.func_146103_bH());
        // These are the server player's own stacks, so both players wear the same objects.
        wear(local, player.field_71071_by.field_70460_b.toArray());
        assertEquals(1.5F, local.field_70138_W);
        wear(player, IMMORTAL_BOOTS, IMMORTAL_LEGGINGS, IMMORTAL_CHESTPLATE);
        wear(local, IMMORTAL_BOOTS, IMMORTAL_LEGGINGS, IMMORTAL_CHESTPLATE);
        assertEquals(20, maxHealth(player), 1e-6);
        assertEquals(0.6F, player.field_70138_W);
        assertEquals(0.6F, local.field_70138_W);
    }

    @Test
    void ultimateSetCountsBoundImmortalPiecesButGivesWayToTheImmortalSet() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP mixed = ModFixture.player(world, "Mixed");
        wear(mixed, IMMORTAL_BOOTS, ULTIMATE_LEGGINGS, ULTIMATE_CHESTPLATE, ULTIMATE_HELMET);
        // Immortal boots count toward the ultimate set: 20 plus the ultimate's 20, and step height
        // 1.0 instead of 1.5.
        assertEquals(20 + 20, maxHealth(mixed), 1e-6);
        assertEquals(1.0F, mixed.field_70138_W);

        // The leggings are bound to their first wearer, so on anyone else the set is not full.
        EntityPlayerMP thief = ModFixture.player(world, "Thief");
        // Mixed has worn these leggings through wear's ticks, so they are bound to Mixed.
        wear(thief, ULTIMATE_BOOTS, mixed.field_71071_by.field_70460_b.get(1).func_77946_l(), ULTIMATE_CHESTPLATE, ULTIMATE_HELMET);
        assertEquals(0.6F, thief.field_70138_W);
        assertEquals(20, maxHealth(thief), 1e-6);

        EntityPlayerMP immortal = ModFixture.player(world, "AllImmortal");
        wear(immortal, IMMORTAL_BOOTS, IMMORTAL_LEGGINGS, IMMORTAL_CHESTPLATE, IMMORTAL_HELMET);
        // A full immortal set also counts as a full ultimate set, but the ultimate bonus stays
        // off, so only the immortal bonus applies.
        assertTrue(ULTIMATE_CHESTPLATE.isFullSetEquipped(immortal));
        assertFalse(ULTIMATE_CHESTPLATE.isActive(immortal));
        assertTrue(ULTIMATE_CHESTPLATE.isActive(mixed));
    }

    @Test
    void wornPiecesRepairWithManaAndNotWithout() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Mender");
        ItemStack tablet = new ItemStack(IMMORTAL_MANA_TABLET);
        IMMORTAL_MANA_TABLET.addMana(tablet, 700);
        player.field_71071_by.field_70462_a.set(9, tablet);
        ItemStack boots = new ItemStack(ULTIMATE_BOOTS);
        boots.func_77964_b(10);
        player.field_71071_by.field_70460_b.set(0, boots);

        // Ten ticks are more than enough, since repair stops once the tablet is empty.
        for (int i = 0; i < 10; i++) player.func_70071_h_();
        // Each point of repair costs twice the 70 mana per point of damage: 700 mana mend 5.
        assertEquals(5, boots.func_77952_i());
        assertEquals(0, IMMORTAL_MANA_TABLET.getMana(tablet));
    }
}
