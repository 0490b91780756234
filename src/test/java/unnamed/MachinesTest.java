/*
 * Drives the dice opener and the weapon workbench the way a player would. Blocks are placed and
 * right-clicked through the player's interaction manager, and items go in through shift-clicks on
 * the open container. The server world is then ticked until an output slot fills. ticksUntil
 * returns the exact tick count, so the timing assertions pin down each machine's step length and
 * number of steps. Each test makes a new world and new players from ModFixture. The fixed POS, the
 * client screen and ModConfig's tier are shared, so tests that change the screen or the tier put
 * them back in finally blocks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

/** The dice opener and the weapon workbench. */
class MachinesTest {
    /**
     * Every machine is placed and clicked at this one position; each test uses its own fresh
     * world, so the tests do not collide.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    /**
     * Puts stack in the main hand and right-clicks the top face of pos with it. An empty stack
     * makes this a plain click that opens the machine, while a block item stack places its block.
     */
    private static void use(EntityPlayer p, ItemStack stack, BlockPos pos) {
        p.func_184611_a(EnumHand.MAIN_HAND, stack);
        ((EntityPlayerMP) p).field_71134_c.func_187251_a(p, p.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, .5f, 1f, .5f);
    }

    /** Shift-clicks a stack from the player's main inventory (slot 9, the first container slot after the machine's). */
    private static void shiftIn(EntityPlayer p, Container c, int firstPlayerSlot, ItemStack stack) {
        // Inventory slot 9 is overwritten, not merged, so whatever was there before is replaced.
        p.field_71071_by.func_70299_a(9, stack);
        // firstPlayerSlot must be the container index that maps to that inventory slot. It is 8
        // for the opener's eight machine slots at tier 12 and 4 for the workbench's four.
        c.func_184996_a(firstPlayerSlot, 0, ClickType.QUICK_MOVE, p);
    }

    /**
     * Returns the 1-based number of the tick after which done first holds, or -1 if it never holds
     * within max ticks. For example, a condition that first becomes true on the 4800th tick
     * returns 4800, so callers can assert exact durations.
     */
    private static int ticksUntil(WorldServer w, java.util.function.BooleanSupplier done, int max) {
        for (int i = 1; i <= max; i++) {
            w.func_72835_b();
            if (done.getAsBoolean()) return i;
        }
        return -1;
    }

    /** A dice opener placed and opened by its owner Alice, fuelled and given a dice through shift-clicks. */
    private static RelicTileEntity opener(EntityPlayerMP alice) {
        // The first use places the opener from its item form; the second, with an empty hand,
        // opens its container for Alice.
        use(alice, new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.DICE_OPENER)), POS);
        use(alice, ItemStack.field_190927_a, POS);
        Container c = alice.field_71070_bA;
        // The cast and the shift-click slot numbers that follow depend on this click having opened
        // the opener's container.
        assertTrue(c instanceof DiceOpenerContainer);
        // The dice goes in first, then 64 seraph parts of metadata 3 as fuel; each quick-move
        // routes the stack to its own machine inventory, as the first test checks.
        shiftIn(alice, c, 8, new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY));
        shiftIn(alice, c, 8, new ItemStack(BotaniaReliquary.ItemHolder.SERAPH_PART, 64, 3));
        return (RelicTileEntity) alice.field_70170_p.func_175625_s(POS);
    }

    @Test
    void diceOpenerBurnsFragmentsAndRollsTheDiceAfterItsDuration() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP alice = ModFixture.player(w, "Alice");
        RelicTileEntity tile = opener(alice);
        assertEquals("Alice", tile.getOwner().getName());
        assertSame(BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY, tile.diceInventory.getStackInSlot(0).func_77973_b());
        assertSame(BotaniaReliquary.ItemHolder.SERAPH_PART, tile.fuelInventory.getStackInSlot(0).func_77973_b());

        // Four ticks per step, 1200 steps, one fragment each.
        assertEquals(4800, ticksUntil(w, () -> !tile.resultInventory.getStackInSlot(0).func_190926_b(), 5000));
        // The result is copied so the later comparison still has it after the shift-click empties
        // the result slot.
        ItemStack result = tile.resultInventory.getStackInSlot(0).func_77946_l();
        // findDiceInstance must recognise the output as a rolled dice; the stack's text serves as
        // the failure message.
        assertNotNull(DiceOpenerTile.findDiceInstance(result), result::toString);
        assertTrue(tile.diceInventory.getStackInSlot(0).func_190926_b());
        // The expected count assumes the 64 parts of metadata 3 give 26 fragments each, 1664 in
        // all, and that 1200 steps at one fragment each leave 464.
        assertEquals(64 * 26 - 1200, tile.energyComponent.getAmountEnergy());
        // Opening the ordinary dice grants only the plain advancement; the immortal one is left
        // for the next test.
        assertTrue(AdvancementHelper.isCompleted(alice, AdvancementHelper.OPEN_DICE));
        assertFalse(AdvancementHelper.isCompleted(alice, AdvancementHelper.OPEN_IMMORTAL_DICE));

        // The result goes back to the player on shift-click.
        alice.field_71070_bA.func_184996_a(4, 0, ClickType.QUICK_MOVE, alice);
        // Container index 4 is the result slot; the quick-move must empty it and put an equal
        // stack into the player's main inventory.
        assertTrue(tile.resultInventory.getStackInSlot(0).func_190926_b());
        assertTrue(alice.field_71071_by.field_70462_a.stream().anyMatch(s -> !s.func_190926_b() && ItemStack.func_77989_b(s, result)));
    }

    @Test
    void upgradesShortenTheOpening() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP alice = ModFixture.player(w, "Alice");
        RelicTileEntity tile = opener(alice);
        // Upgrades are set straight into the upgrade inventory, bypassing the container. The
        // stacks are three of metadata 2, three of metadata 1 and one of metadata 0, which
        // together must give the three rolls and the speed and time levels the timing below relies
        // on.
        tile.upgradeInventory.setStackInSlot(0, new ItemStack(BotaniaReliquary.ItemHolder.UPGRADE, 3, 2));
        tile.upgradeInventory.setStackInSlot(1, new ItemStack(BotaniaReliquary.ItemHolder.UPGRADE, 3, 1));
        tile.upgradeInventory.setStackInSlot(2, new ItemStack(BotaniaReliquary.ItemHolder.UPGRADE, 1, 0));
        assertEquals(3, tile.getRollCount());
        // Swapping in the immortality dice makes this run grant OPEN_IMMORTAL_DICE. With 1200 -
        // 300 = 900 steps at one tick each, the result appears on tick 900.
        tile.diceInventory.setStackInSlot(0, new ItemStack(BotaniaReliquary.ItemHolder.DICE_OF_IMMORTALITY));
        // Speed 3 leaves one tick per step, time 3 takes 300 steps off.
        assertEquals(900, ticksUntil(w, () -> !tile.resultInventory.getStackInSlot(0).func_190926_b(), 5000));
        assertTrue(AdvancementHelper.isCompleted(alice, AdvancementHelper.OPEN_IMMORTAL_DICE));

        // Below tier 11 there are no upgrade slots and a step takes two ticks.
        int tier = ModConfig.featureLevel;
        // The tier lives in two static fields, ModConfig.featureLevel and FeatureConfig.level.
        // Both are set together and restored in finally, so later tests still see tier 12.
        try {
            ModConfig.featureLevel = FeatureConfig.level = 10;
            // A tile built after the tier change reads the lower tier: two ticks per step, two
            // rolls, and five inventory slots with none for upgrades.
            RelicTileEntity low = new RelicTileEntity();
            assertEquals(2, low.getCycles());
            assertEquals(2, low.getRollCount());
            assertEquals(5, low.getInventoryComponent().getMultipleInventory().getSlots());
            // The container adds the 36 player inventory slots to the machine's five.
            assertEquals(5 + 36, new DiceOpenerContainer(ModFixture.player(w, "Bob"), low).field_75151_b.size());
        } finally {
            ModConfig.featureLevel = FeatureConfig.level = tier;
        }
    }

    @Test
    void onlyASneakClickByARealPlayerSetsTheOwner() {
        WorldServer w = ModFixture.world();
        RelicTileEntity tile = opener(ModFixture.player(w, "Alice"));
        EntityPlayerMP bob = ModFixture.player(w, "Bob");
        // Bob's plain click, without sneaking, only opens the machine and keeps Alice as owner.
        use(bob, ItemStack.field_190927_a, POS);
        assertEquals("Alice", tile.getOwner().getName());

        FakePlayer fake = new FakePlayer(w, new GameProfile(UUID.randomUUID(), "[Machine]"));
        fake.func_70095_a(true);
        // A sneaking FakePlayer that activates the block directly, without going through the
        // interaction manager, must also leave the owner unchanged.
        w.func_180495_p(POS).func_177230_c().func_180639_a(w, POS, w.func_180495_p(POS), fake, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertEquals("Alice", tile.getOwner().getName());

        // Only a real player who sneaks while clicking takes ownership, and that player is told so
        // in chat.
        bob.func_70095_a(true);
        use(bob, ItemStack.field_190927_a, POS);
        assertEquals(bob.func_146103_bH(), tile.getOwner());
        assertEquals("The dice opener now belongs to Bob", bob.receivedMessages.get(0).func_150260_c());

        // The owner is saved with the machine.
        RelicTileEntity copy = new RelicTileEntity();
        // Writing the tile to NBT and reading it into a fresh tile must carry over the owner's
        // whole game profile.
        copy.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
        assertEquals(bob.func_146103_bH(), copy.getOwner());
    }

    @Test
    void diceOpenerScreenShowsEnergyAndEmptySlotTips() {
        WorldServer w = ModFixture.world();
        RelicTileEntity tile = opener(ModFixture.player(w, "Alice"));
        w.func_72835_b();
        GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
        try {
            assertTrue(gui instanceof DiceOpenerGui);
            // Drawing with the mouse at this position must hover the energy bar, whose tooltip
            // shows the stored fragments over a capacity of 1000.
            gui.func_73863_a(98 + 30, 14 + 60, 0);
            assertEquals("Fragments: " + tile.energyComponent.getAmountEnergy() + " / 1000", gui.hoveringText.get(0));
            // With the dice slot emptied, hovering the slot shows a "Dice" hint in place of an
            // item tooltip.
            tile.diceInventory.setStackInSlot(0, ItemStack.field_190927_a);
            gui.func_73863_a(98 + 90, 14 + 60, 0);
            assertEquals("Dice", gui.hoveringText.get(0));
        } finally {
            // Closing the screen in finally keeps a failed assertion from leaving it open for
            // other tests.
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }

    @Test
    void workbenchBurnsSkinFuelToSkinAWeapon() {
        WorldServer w = ModFixture.world();
        EntityPlayerMP p = ModFixture.player(w, "Alice");
        use(p, new ItemStack(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH.itemBlock), POS);
        use(p, ItemStack.field_190927_a, POS);
        Container c = p.field_71070_bA;
        assertTrue(c instanceof WeaponWorkbenchContainer);
        GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
        // The screen is closed right after it is captured; the captured gui is still drawn later
        // to read its tooltip.
        Minecraft.func_71410_x().func_147108_a(null);
        assertTrue(gui instanceof WeaponWorkbenchGui);
        TileWeaponWorkbench tile = (TileWeaponWorkbench) w.func_175625_s(POS);
        // The assertions use the workbench slots this way: 0 weapon, 1 skin, 2 output, 3 skin
        // fuel.
        MultipleInventory inv = tile.getInventoryComponent().getMultipleInventory();

        shiftIn(p, c, 4, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        shiftIn(p, c, 4, new ItemStack(BotaniaReliquary.ItemHolder.TOOL_SKIN, 2, 1));
        // Both skins land in slot 1; skinning the axe spends only one of them.
        assertEquals(2, inv.getStackInSlot(1).func_190916_E());
        // Nothing happens without skin fuel.
        w.func_72835_b();
        // Progress stays at zero while there is no fuel, so ticking alone starts nothing.
        assertEquals(0, tile.progress);

        // The 64 resources of metadata 2 fill the fuel slot, and from then on the axe is skinned
        // on exactly tick 160.
        shiftIn(p, c, 4, new ItemStack(BotaniaReliquary.ItemHolder.RESOURCE, 64, 2));
        assertEquals(64, inv.getStackInSlot(3).func_190916_E());
        assertEquals(160, ticksUntil(w, () -> !inv.getStackInSlot(2).func_190926_b(), 500));
        ItemStack out = inv.getStackInSlot(2);
        assertSame(BotaniaReliquary.ItemHolder.DARKNESS_AXE, out.func_77973_b());
        // The applied skin is recorded in the output's NBT as the skinName string tag.
        assertEquals("battle_axe", out.func_77978_p().func_74779_i("skinName"));
        // The weapon slot is emptied and one of the two skins is consumed.
        assertTrue(inv.getStackInSlot(0).func_190926_b());
        assertEquals(1, inv.getStackInSlot(1).func_190916_E());
        gui.func_73863_a(98 + 30, 14 + 60, 0);
        // The energy tooltip shows the stored amount over a capacity of 256000.
        assertEquals("Skin energy: " + tile.getEnergy().getAmountEnergy() + " / 256000", gui.hoveringText.get(0));

        // A skin the weapon does not take makes nothing.
        inv.setStackInSlot(2, ItemStack.field_190927_a);
        inv.setStackInSlot(0, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        inv.setStackInSlot(1, new ItemStack(BotaniaReliquary.ItemHolder.TOOL_SKIN, 1, 2));
        // getResults is asked directly, without ticking, so it reports that a skin of metadata 2
        // has no result for this axe.
        assertTrue(tile.getResults().isEmpty());
    }
}
