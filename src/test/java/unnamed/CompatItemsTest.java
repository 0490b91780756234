/*
 * Tests items that work with Vampirism, Blood Magic, Baubles and Galacticraft, each on a fresh
 * world and player from ModFixture. The use helper holds the stack in the given hand and sends a
 * right-click in the air through the server interaction manager, returning its result. ownedBy
 * compares the player's UUID with the soulbind UUID stored on a stack. Tests that change static
 * config or GUI key flags set them back in finally blocks, so a failed assert does not leak them
 * into later tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import WayofTime.bloodmagic.util.helper.NetworkHelper;
import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.SacrificialDaggerConfig;
import com.mojang.authlib.GameProfile;
import de.teamlapen.vampirism.api.VReference;
import de.teamlapen.vampirism.items.BloodBottleFluidHandler;
import de.teamlapen.vampirism.player.vampire.VampirePlayer;
import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.item.EnumExtendedInventorySlot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Vampirism, Blood Magic, OneBlock and Galacticraft items. */
class CompatItemsTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    private static EnumActionResult use(EntityPlayerMP player, EnumHand hand, ItemStack stack) {
        player.func_184611_a(hand, stack);
        // A right-click in the air, not on a block; the returned result is what the tests assert.
        return player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, hand);
    }

    private static boolean ownedBy(EntityPlayerMP player, ItemStack stack) {
        // The player's UUID is the receiver, so an unbound stack (no soulbind UUID) simply
        // compares false.
        return player.func_110124_au().equals(IRelic.getSoulbindUUID_(stack));
    }

    @Test
    void gobletsFillAndDrainBloodAndAThirstyVampireDrinksFromThem() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Vlad");
        Item goblet = BotaniaReliquary.ItemHolder.MANASTEEL_BLOOD_GOBLET;
        ItemStack stack = new ItemStack(goblet);
        // Builds the goblet's fluid handler for this stack, with no stored capability data.
        BloodBottleFluidHandler blood = (BloodBottleFluidHandler) goblet.initCapabilities(stack, null);
        // Offered 3500, the goblet takes only its 3000 capacity.
        assertEquals(3000, blood.fill(3500, true), "a manasteel goblet holds 30 x 100 mB");

        // With no vampire level, and later with full blood, the goblet passes instead of starting
        // to drink.
        assertEquals(EnumActionResult.PASS, use(player, EnumHand.MAIN_HAND, stack), "not a vampire");
        VampirePlayer.get(player).setLevel(2);
        assertEquals(EnumActionResult.PASS, use(player, EnumHand.MAIN_HAND, stack), "not thirsty");
        VampirePlayer.get(player).getBloodStats().setBloodLevel(10);
        assertEquals(EnumActionResult.SUCCESS, use(player, EnumHand.MAIN_HAND, stack));
        // Fifteen player ticks let the drink finish, so the blood level and the goblet's remaining
        // blood can be read.
        for (int i = 0; i < 15; i++) player.func_70071_h_();
        assertEquals(20, VampirePlayer.get(player).getBloodStats().getBloodLevel());
        // Damage holds the goblet's blood: 30 − 10 drunk = 20.
        assertEquals(20, stack.func_77960_j(), "10 of its 30 blood drunk");
    }

    @Test
    void vampireSlayerHurtsOnlyFromHunterLevelFour() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Van Helsing");
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BotaniaReliquary.ItemHolder.VAMPIRE_SLAYER));
        EntityLiving mob = new EntityLiving(world) {};
        world.func_72838_d(mob);
        float health = mob.func_110143_aJ();
        VampirePlayer.get(player).setFaction(VReference.HUNTER_FACTION);
        VampirePlayer.get(player).setLevel(3);
        // A melee hit with the held slayer; at hunter level 3 the mob's health must stay the same.
        player.func_71059_n(mob);
        assertEquals(health, mob.func_110143_aJ(), "hunter level 3 is too low");
        VampirePlayer.get(player).setLevel(4);
        player.func_71059_n(mob);
        assertTrue(mob.func_110143_aJ() < health);
    }

    @Test
    void umbrellaWearsByHitsOnItsHolderAndTheAlmanacIsNamedByTypeAndLevel() {
        ItemStack umbrella = new ItemStack(BotaniaReliquary.ItemHolder.SUNSCREEN_UMBRELLA);
        assertFalse(BotaniaReliquary.ItemHolder.SUNSCREEN_UMBRELLA.showDurabilityBar(umbrella));
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Nosferatu");
        player.func_184611_a(EnumHand.OFF_HAND, umbrella);
        // One hit on the holder wears the umbrella held in the off hand.
        player.func_70097_a(DamageSource.field_76372_a, 1);
        // One hit costs a tenth of its durability: 200 of 2000, leaving the 1800 shown in the
        // advanced tooltip.
        assertEquals(0.1, BotaniaReliquary.ItemHolder.SUNSCREEN_UMBRELLA.getDurabilityForDisplay(umbrella), 1e-9);
        assertTrue(umbrella.func_82840_a(null, () -> true).contains("Durability: 1800 / 2000"));

        ItemStack almanac = new ItemStack(BotaniaReliquary.ItemHolder.ALMANAC);
        assertEquals("Almanac", almanac.func_82833_r());
        // Type and level are stored as shorts in the stack's tag; these values must give the
        // hunter name.
        NbtHelper.getNbt(almanac).func_74777_a("almanacType", (short) 2);
        NbtHelper.getNbt(almanac).func_74777_a("almanacLevel", (short) 40);
        assertEquals("Hunter Almanac", almanac.func_82833_r());
        // The shift flag makes the tooltip show the detailed level line; the finally block clears
        // it even if an assert fails.
        GuiScreen.shiftDown = true;
        try {
            assertTrue(almanac.func_82840_a(null, () -> false).contains("Level 15 (Hunter)"));
            NbtHelper.getNbt(almanac).func_74777_a("almanacLevel", (short) 1);
            assertTrue(almanac.func_82840_a(null, () -> false).contains("Empty"));
        } finally {
            GuiScreen.shiftDown = false;
        }
    }

    @Test
    void sacrificialDaggerAndPendantDoWhatTheirRelicHooksSay() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Priest");
        ItemStack dagger = new ItemStack(BotaniaReliquary.ItemHolder.SACRIFICIAL_MANA_DAGGER);
        assertEquals(EnumActionResult.SUCCESS, use(player, EnumHand.MAIN_HAND, dagger));
        // The same dagger passes when used from the off hand.
        assertEquals(EnumActionResult.PASS, use(player, EnumHand.OFF_HAND, dagger));

        // The pendant worn as an amulet binds to its wearer.
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        baubles.insertItem(0, new ItemStack(BotaniaReliquary.ItemHolder.SACRIFICE_PENDANT), false);
        // A single world tick is enough for the worn pendant to bind to its wearer.
        world.func_72835_b();
        assertTrue(ownedBy(player, baubles.getStackInSlot(0)));
    }

    @Test
    void scrollAndOxygenTankWorkAsTheirCodeSays() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Digger");
        ItemStack tank = new ItemStack(BotaniaReliquary.ItemHolder.DIVINE_OXYGEN_TANK);
        player.field_71071_by.field_70462_a.set(8, tank);
        // A world tick with the tank in inventory slot 8 binds it to the holder.
        world.func_72835_b();
        assertTrue(ownedBy(player, tank));

        Item scroll = ForgeRegistries.ITEMS.getValue(new ResourceLocation(BotaniaReliquary.MOD_ID, "gilded_hand_scroll"));
        assertTrue(new ItemStack(scroll).func_82840_a(null, () -> false).contains("Costs 75000000 mana per use"));

        assertEquals(DivineOxygenTank.GEAR_ID, GalacticraftRegistry.findMatchingGearID(tank, EnumExtendedInventorySlot.LEFT_TANK));
        // The tank must match the same gear ID in both the left and the right tank slot.
        assertEquals(DivineOxygenTank.GEAR_ID, GalacticraftRegistry.findMatchingGearID(tank, EnumExtendedInventorySlot.RIGHT_TANK));
        GuiScreen.ctrlDown = true;
        try {
            // The tooltip reads the client player, so one with the owner's UUID sees the owner
            // line, and one with a random UUID sees the warning.
            Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(world, new GameProfile(player.func_110124_au(), "Digger"));
            assertTrue(tank.func_82840_a(null, () -> false).contains("§7Works only for its owner"));
            Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(world, new GameProfile(java.util.UUID.randomUUID(), "Other"));
            assertTrue(tank.func_82840_a(null, () -> false).contains("§cThis tank is not yours"));
        } finally {
            GuiScreen.ctrlDown = false;
            // The client player is cleared afterwards, so no later test sees this one.
            Minecraft.func_71410_x().field_71439_g = null;
        }
    }

    @Test
    void aBlankAlmanacRecordsItsUsersFactionAndLevel() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Scribe");
        ItemStack almanac = new ItemStack(BotaniaReliquary.ItemHolder.ALMANAC);
        assertEquals(EnumActionResult.PASS, use(player, EnumHand.MAIN_HAND, almanac), "no faction");
        // A pass must leave the stack without any tag at all.
        assertFalse(almanac.func_77942_o());

        // A level alone, with no faction set, is recorded as a vampire almanac of level 7.
        VampirePlayer.get(player).setLevel(7);
        assertEquals(EnumActionResult.SUCCESS, use(player, EnumHand.MAIN_HAND, almanac));
        assertEquals(AlmanacItem.AlmanacType.VAMPIRE, BotaniaReliquary.ItemHolder.ALMANAC.getType(almanac));
        assertEquals(7, BotaniaReliquary.ItemHolder.ALMANAC.getLevel(almanac));

        VampirePlayer.get(player).setFaction(VReference.HUNTER_FACTION);
        // Once written, an almanac keeps its record even after the faction changes.
        assertEquals(EnumActionResult.PASS, use(player, EnumHand.MAIN_HAND, almanac), "already written");
        assertEquals(AlmanacItem.AlmanacType.VAMPIRE, BotaniaReliquary.ItemHolder.ALMANAC.getType(almanac));
        ItemStack blank = new ItemStack(BotaniaReliquary.ItemHolder.ALMANAC);
        // A blank almanac records the new hunter faction along with the same level.
        use(player, EnumHand.MAIN_HAND, blank);
        assertEquals("Hunter Almanac", blank.func_82833_r());
        assertEquals(7, BotaniaReliquary.ItemHolder.ALMANAC.getLevel(blank));
    }

    @Test
    void sacrificialDaggerTurnsManaIntoLpAndDrainsMoreWithTheBonus() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Cultist");
        ItemStack tablet = new ItemStack(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET);
        // The tablet sits in inventory slot 1 with 5000 mana for the dagger to draw from.
        com.dravinix.botania_reliquary.items.TieredManaItem.setMana(tablet, 5000);
        player.field_71071_by.field_70462_a.set(1, tablet);
        ItemStack dagger = new ItemStack(BotaniaReliquary.ItemHolder.SACRIFICIAL_MANA_DAGGER);
        use(player, EnumHand.MAIN_HAND, dagger);
        // At the default settings one use takes 1000 mana and yields 100 LP.
        assertEquals(4000, tablet.func_77978_p().func_74762_e("mana"));
        assertEquals(100, NetworkHelper.getSoulNetwork(player).getCurrentEssence());

        // With the bonus on and 10 mana per use, one click repeats as often as the mana allows;
        // the finally block puts back the defaults this test assumes.
        SacrificialDaggerConfig.enableBonus = true;
        SacrificialDaggerConfig.manaPerUsage = 10;
        try {
            tablet.func_77978_p().func_74768_a("mana", 3000);
            use(player, EnumHand.MAIN_HAND, dagger);
            assertEquals(500, tablet.func_77978_p().func_74762_e("mana"), "x250 drains 2500");
            // 250 uses give 31250 LP, 125 each, which is 25 % more than the 100 of a default use.
            assertEquals(100 + 31250, NetworkHelper.getSoulNetwork(player).getCurrentEssence(), "x250 with 25 % more");
            use(player, EnumHand.MAIN_HAND, dagger);
            assertEquals(0, tablet.func_77978_p().func_74762_e("mana"), "x50 drains 500");
            assertEquals(100 + 31250 + 5750, NetworkHelper.getSoulNetwork(player).getCurrentEssence());
            use(player, EnumHand.MAIN_HAND, dagger);
            // With the tablet empty, the use adds no LP.
            assertEquals(100 + 31250 + 5750, NetworkHelper.getSoulNetwork(player).getCurrentEssence(), "mana short");
        } finally {
            SacrificialDaggerConfig.enableBonus = false;
            SacrificialDaggerConfig.manaPerUsage = 1000;
        }
    }
}
