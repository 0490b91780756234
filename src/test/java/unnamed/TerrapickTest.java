/*
 * Tests the Terrapick Borey in a real server world. pick builds stacks with the mod's own
 * TerraPickData factory, and wall fills a 9 x 9 x 4 box with 324 iron blocks. breakFacingBlock
 * then breaks the middle of the wall's front layer and counts how much of that box is air.
 * rightClick and useOn send the stack through the player's interaction manager, craft tries every
 * registered recipe on a 3 x 3 grid, and altarWith sets up an altar that holds a pick and an
 * upgrade. Static config values and GUI key flags changed by a test are restored in finally
 * blocks, so the tests that follow see their previous values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.relics.TerraPickBorey;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.item.ModItems;

/** The Terrapick Borey and its upgrade. */
class TerrapickTest {
    /**
     * Assigned once in load, after ModFixture has loaded; the mana test casts it to IManaItem.
     */
    private static TerraPickBorey pick;

    @BeforeAll
    static void load() {
        ModFixture.load();
        pick = BotaniaReliquary.ItemHolder.TERRAPICK_BOREY;
    }

    /** A pick of the level with the given mana, as the mod makes its stacks. */
    private static ItemStack pick(int level, int mana) {
        return TerraPickBorey.TerraPickData.createStack(level, mana);
    }

    /** Fills x -4..4, y 59..67, z 1..4 with iron blocks. */
    private static void wall(WorldServer world) {
        // Each call overwrites the whole box, which is how a test rebuilds the wall after breaking
        // into it.
        for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-4, 59, 1), new BlockPos(4, 67, 4)))
            world.func_175656_a(p, Blocks.field_150339_S.func_176223_P());
    }

    /** The player at the origin looks south at (0, 63, 1) and breaks it; returns how many blocks of the wall are gone. */
    private static int breakFacingBlock(EntityPlayerMP player) {
        player.func_70107_b(0.5, 62, 0.5);
        // The struck block (0, 63, 1) sits at the centre of the front layer, z 1, with four
        // columns on each side along x.
        player.field_71134_c.func_180237_b(new BlockPos(0, 63, 1));
        // Air is counted over the whole box, so the total includes every block the area effect
        // removed. On a fresh wall, a result of 1 means only the struck block went.
        int gone = 0;
        for (BlockPos p : BlockPos.func_177980_a(new BlockPos(-4, 59, 1), new BlockPos(4, 67, 4)))
            if (player.field_70170_p.func_175623_d(p)) gone++;
        return gone;
    }

    private static EnumActionResult rightClick(EntityPlayerMP player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // The tests read the hand again after this call instead of reusing the stack they passed
        // in.
        return player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND);
    }

    private static void useOn(EntityPlayerMP player, ItemStack stack, BlockPos pos) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.field_71134_c.func_187251_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    private static ItemStack craft(WorldServer world, ItemStack... grid) {
        // The grid is filled in slot order from 0, so two stacks sit side by side in the top row.
        // The first recipe that matches produces the result, and if none matches the empty stack
        // is returned.
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection())
            if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }

    @Test
    void togglingOnMakesOneBrokenBlockMineTheAreaAroundIt() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Miner");
        wall(world);
        // A level 3 pick with no mana is enough to switch the area mode on.
        assertEquals(EnumActionResult.SUCCESS, rightClick(player, pick(3, 0)));
        ItemStack held = player.func_184614_ca();
        assertTrue(TerraPickBorey.TerraPickData.isEnabled(held));
        // Level 3 mines one block around the struck one in the plane of the face: 3 x 3.
        assertEquals(9, breakFacingBlock(player));

        rightClick(player, held);
        assertFalse(TerraPickBorey.TerraPickData.isEnabled(player.func_184614_ca()));
        // The wall is rebuilt because the earlier break left a 3 x 3 hole.
        wall(world);
        assertEquals(1, breakFacingBlock(player), "switched off it breaks the one block only");
    }

    @Test
    void everyAreaBlockDropsAndATippedPickDisposesOfTrash() {
        // A new block registered under the ore name cobblestone is placed at (1, 63, 1), next to
        // the struck block and inside its 3 x 3 area. That makes the expected drops 8 iron and 1
        // other.
        Block cobble = new Block(Material.field_151576_e);
        OreDictionary.registerOre("cobblestone", new ItemBlock(cobble));
        // The same setup runs twice, untipped and then tipped, each time in a new world and with a
        // new player.
        for (boolean tipped : new boolean[] {false, true}) {
            WorldServer world = ModFixture.world();
            EntityPlayerMP player = ModFixture.player(world, "Miner");
            wall(world);
            world.func_175656_a(new BlockPos(1, 63, 1), cobble.func_176223_P());
            ItemStack stack = pick(3, 0);
            TerraPickBorey.TerraPickData.setTipped(stack, tipped);
            rightClick(player, stack);
            assertEquals(9, breakFacingBlock(player));
            int iron = 0, rest = 0;
            for (Entity e : world.field_72996_f)
                if (e instanceof EntityItem) {
                    // Each dropped item is counted as iron or as anything else.
                    if (((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150339_S)) iron++; else rest++;
                }
            assertEquals(8, iron);
            assertEquals(tipped ? 0 : 1, rest, "the tipped pick disposes of the cobblestone");
        }
    }

    @Test
    void thePickBindsToItsCarrierWhoAloneTogglesItWhenBindingIsRequired() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Owner");
        ItemStack stack = pick(3, 0);
        // Putting the stack in inventory slot 0 and ticking the world once must bind it to this
        // carrier's UUID.
        owner.field_71071_by.field_70462_a.set(0, stack);
        world.func_72835_b();
        assertEquals(owner.func_110124_au(), IRelic.getSoulbindUUID_(stack));
        // The static flag is saved here and put back in finally, so setting it to true does not
        // carry over into other tests.
        boolean required = TerraPickBorey.Config.bindRequired;
        try {
            TerraPickBorey.Config.bindRequired = true;
            // A different player's right-click must leave the pick switched off.
            rightClick(ModFixture.player(world, "Thief"), stack);
            assertFalse(TerraPickBorey.TerraPickData.isEnabled(stack));
            rightClick(owner, stack);
            assertTrue(TerraPickBorey.TerraPickData.isEnabled(stack));
        } finally {
            TerraPickBorey.Config.bindRequired = required;
        }
    }

    @Test
    void levelZeroCannotToggleAndTemperanceCapsTheRange() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Miner");
        // A level 0 pick must stay off after a right-click.
        rightClick(player, pick(0, 0));
        assertFalse(TerraPickBorey.TerraPickData.isEnabled(player.func_184614_ca()));

        wall(world);
        ItemStack stone = new ItemStack(ModItems.temperanceStone, 1, 1);
        // A temperance stone with metadata 1 goes in slot 8. The level 9 pick still reports range
        // 4 from getRange, and only the mined area shrinks.
        player.field_71071_by.func_70299_a(8, stone);
        rightClick(player, pick(9, 0));
        assertEquals(4, TerraPickBorey.TerraPickData.getRange(player.func_184614_ca()));
        // Range 4 is held to 2: x -2..2 and y -1..3, a 5 x 5 wall.
        assertEquals(25, breakFacingBlock(player));
    }

    @Test
    void manaFillsUpToTheLevelCapAndThenTheLevelCanRise() {
        ItemStack stack = pick(2, 0);
        IManaItem mana = (IManaItem) pick;
        // Level 2 caps at 2,000,000. After 1,500,000 the pick is below the cap and cannot level
        // up. Another 1,000,000 would make 2,500,000, but it is held at 2,000,000, and reaching
        // the cap allows the level to rise.
        mana.addMana(stack, 1500000);
        assertFalse(TerraPickBorey.TerraPickData.canLevelUp(stack));
        mana.addMana(stack, 1000000);
        assertEquals(2000000, mana.getMana(stack), "held to the cap of level 2");
        assertTrue(TerraPickBorey.TerraPickData.canLevelUp(stack));
        // The last index of manaLevels is the top level, which cannot rise even with
        // Integer.MAX_VALUE mana.
        assertFalse(TerraPickBorey.TerraPickData.canLevelUp(pick(TerraPickBorey.Config.manaLevels.size() - 1, Integer.MAX_VALUE)), "top level");
        assertTrue(pick.func_82789_a(stack, new ItemStack(ModItems.manaResource, 1, 4)), "repaired with terrasteel");
        assertEquals(5030, pick.getSortingPriority(pick(3, 0)));
    }

    @Test
    void sneakUsePlacesATorchFromTheInventory() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Miner");
        BlockPos floor = new BlockPos(0, 63, 3);
        world.func_175656_a(floor, Blocks.field_150339_S.func_176223_P());
        // Four torches go in slot 5; one successful placement must leave 3.
        player.field_71071_by.func_70299_a(5, new ItemStack(new ItemBlock(Blocks.field_150478_aa), 4));

        // This use is made without sneaking and must place nothing above the floor.
        useOn(player, pick(1, 0), floor);
        assertTrue(world.func_175623_d(floor.func_177984_a()), "only when sneaking");
        player.func_70095_a(true);
        // The hand is read again here, so the second use is made with whatever stack the first use
        // left there.
        useOn(player, player.func_184614_ca(), floor);
        assertSame(Blocks.field_150478_aa, world.func_180495_p(floor.func_177984_a()).func_177230_c());
        assertEquals(3, player.field_71071_by.func_70301_a(5).func_190916_E());
        assertSame(pick, player.func_184614_ca().func_77973_b(), "the pick goes back in the hand");
    }

    @Test
    void elementiumPickTipsAndManasteelPickUntips() {
        WorldServer world = ModFixture.world();
        // Combining a level 4 pick with an elementium pick must tip it and keep level 4.
        ItemStack tipped = craft(world, pick(4, 0), new ItemStack(ModItems.elementiumPick));
        assertTrue(TerraPickBorey.TerraPickData.isTipped(tipped));
        assertEquals(4, TerraPickBorey.TerraPickData.getLevel(tipped));
        assertTrue(craft(world, tipped, new ItemStack(ModItems.elementiumPick)).func_190926_b(), "already tipped");
        assertFalse(TerraPickBorey.TerraPickData.isTipped(craft(world, tipped, new ItemStack(ModItems.manasteelPick))));
        assertTrue(craft(world, pick(4, 0), new ItemStack(ModItems.manasteelPick)).func_190926_b(), "not tipped");
        // Two Terrapicks in one grid must match no recipe, whether tipping or untipping.
        assertTrue(craft(world, pick(4, 0), pick(5, 0), new ItemStack(ModItems.elementiumPick)).func_190926_b(), "one pick at a time");
        assertTrue(craft(world, tipped, tipped.func_77946_l(), new ItemStack(ModItems.manasteelPick)).func_190926_b(), "one pick at a time");
    }

    @Test
    void upgradeOnTheAltarRaisesAFullPickOneLevelForTheManaCost() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Miner");
        // The altars are built at x 0, 4 and 8 so they do not share ground. A max mana of 0 means
        // the altar rejected the combination. Here the pick has 1,999,999 mana, one short of the
        // level 2 cap.
        assertEquals(0, altarWith(player, 0, pick(2, 1999999), 3).getMaxMana(), "the pick must be full");
        // A rank 4 upgrade on a level 2 pick is refused, because only rank 3 is accepted there.
        assertEquals(0, altarWith(player, 4, pick(2, 2000000), 4).getMaxMana(), "the upgrade must be the next rank");

        BoreyAltarTile altar = altarWith(player, 8, pick(2, 2000000), 3);
        assertEquals(40000, altar.getMaxMana());
        // The mana is supplied in full before the wand is used. The result stays in slot 0, raised
        // to level 3 with its mana reset to 0, and the upgrade in slot 1 is used up.
        altar.recieveMana(40000);
        useOn(player, new ItemStack(ModItems.twigWand), altar.func_174877_v());
        ItemStack out = altar.getItemHandler().getStackInSlot(0);
        assertEquals(3, TerraPickBorey.TerraPickData.getLevel(out));
        assertEquals(0, TerraPickBorey.TerraPickData.getMana(out));
        assertTrue(altar.getItemHandler().getStackInSlot(1).func_190926_b());
    }

    /** An altar placed at x holding the pick and the upgrade of the given rank, after one tick. */
    private static BoreyAltarTile altarWith(EntityPlayerMP player, int x, ItemStack pick, int rank) {
        // The ground block is at y 63, and the placed altar's tile entity is read back from the
        // position one above it.
        BlockPos ground = new BlockPos(x, 63, 0);
        player.field_70170_p.func_175656_a(ground, Blocks.field_150339_S.func_176223_P());
        useOn(player, new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR)), ground);
        BoreyAltarTile altar = (BoreyAltarTile) player.field_70170_p.func_175625_s(ground.func_177984_a());
        useOn(player, pick, altar.func_174877_v());
        useOn(player, new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 1, rank), altar.func_174877_v());
        // One world tick lets the altar evaluate what it holds before callers read getMaxMana.
        player.field_70170_p.func_72835_b();
        return altar;
    }

    @Test
    void upgradeRanksNamesAndRange() {
        TerrapickUpgradeItem upgrade = BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE;
        ItemStack stack = new ItemStack(upgrade, 1, 3);
        // The upgrade with metadata 3 is named and described as rank C+, reached from rank C.
        assertEquals("Terrapick Borey Upgrade (C+)", stack.func_82833_r());
        List<String> tooltip = new ArrayList<>();
        upgrade.func_77624_a(stack, null, tooltip, () -> false);
        assertTrue(tooltip.get(0).contains("from rank C to rank C+"), tooltip.get(0));
        // Rank names are looked up by number: 12 and 13 give "SS 1" and "SS 1+". Separately, an
        // upgrade with metadata 2 gives a range bonus of 1.
        assertEquals("SS 1", TerraPickBorey.Ranks.getRankName(12));
        assertEquals("SS 1+", TerraPickBorey.Ranks.getRankName(13));
        assertEquals("Terra", TerraPickBorey.Ranks.getRankName(new ItemStack(ModItems.terraPick)));
        assertEquals(1, upgrade.getRangeBonus(new ItemStack(upgrade, 1, 2)));
    }

    @Test
    void upgradeShowsTheCtrlHintAndWithCtrlHeldItsBonuses() {
        ItemStack stack = new ItemStack(BotaniaReliquary.ItemHolder.TERRAPICK_BOREY_UPGRADE, 1, 1);
        // Without Ctrl the tooltip shows only the Ctrl hint. The flag is static, so it is set to
        // true inside try and cleared in finally.
        assertTrue(stack.func_82840_a(null, () -> false).contains(I18n.func_135052_a("reliquary.tooltip.ctrl")));
        GuiScreen.ctrlDown = true;
        try {
            List<String> tooltip = stack.func_82840_a(null, () -> false);
            // With Ctrl held, the metadata 1 upgrade lists a mana cost of 20000 and the gaia loot
            // line.
            assertTrue(tooltip.contains(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.mana", 20000)), tooltip.toString());
            assertTrue(tooltip.contains(I18n.func_135052_a("item.terrapick_borey_upgrade.desc.gaialoot")), tooltip.toString());
        } finally {
            GuiScreen.ctrlDown = false;
        }
    }
}
