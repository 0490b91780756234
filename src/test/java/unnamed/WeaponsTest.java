/*
 * Tests the three relic weapons in server worlds from ModFixture. zombie adds a plain mob with a
 * given health, and hold puts a stack in the main hand and ticks the player once. axeWith also
 * puts a mana tablet in inventory slot 1, and mana reads that tablet's "mana" tag back, so each
 * paid hit can be measured. useOn and craft follow the same interaction and recipe path as the
 * Terrapick tests, but with a 2 x 2 grid. viewAs and ctrlTooltip swap the client player and the
 * static Ctrl flag, and every caller puts both back in finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.dravinix.botania_reliquary.items.relics.DarknessAxe;
import com.dravinix.botania_reliquary.items.relics.DivineSword;
import com.dravinix.botania_reliquary.items.relics.GaiaSlasher;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import vazkii.botania.common.entity.EntityDoppleganger;
import vazkii.botania.common.item.ModItems;

/** The Darkness Axe, the Gaia Slasher and the Divine Sword. */
class WeaponsTest {
    /** A plain hostile mob; the game registers its mobs, so this one is registered as the zombie. */
    static class Zombie extends net.minecraft.entity.EntityLiving {
        public Zombie(net.minecraft.world.World world) {
            super(world);
        }
    }

    @BeforeAll
    static void load() {
        ModFixture.load();
        ResourceLocation id = new ResourceLocation("minecraft", "zombie");
        // Registering only when the id is absent keeps a repeated load from registering
        // minecraft:zombie twice. The kill counter test later looks up counts under this name.
        if (!ForgeRegistries.ENTITIES.containsKey(id))
            ForgeRegistries.ENTITIES.register(EntityEntryBuilder.create().id(id, 54).entity(Zombie.class).name("zombie").factory(Zombie::new).build());
    }

    private static Zombie zombie(WorldServer world, float health) {
        Zombie mob = new Zombie(world);
        mob.func_70107_b(2.5, 0, 0.5);
        // Health is set before the mob joins the world; the tests pass 6 when one projection
        // should kill it and 20 when it should survive.
        mob.func_70606_j(health);
        world.func_72838_d(mob);
        return mob;
    }

    /** The player carries the stack in the hand for a tick (which binds a relic) and returns the held stack. */
    private static ItemStack hold(EntityPlayer player, ItemStack stack) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.func_70071_h_();
        return player.func_184614_ca();
    }

    private static double attackDamage(EntityPlayer player) {
        // Reads the value without ticking, so callers first go through hold, or tick the player,
        // to apply the held item.
        return player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    private static void useOn(EntityPlayerMP player, ItemStack stack, BlockPos pos) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        player.field_71134_c.func_187251_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    private static ItemStack craft(WorldServer world, ItemStack... grid) {
        // With a 2 x 2 grid, four stacks fill it exactly, as the shard recipe below needs.
        InventoryCrafting inv = new InventoryCrafting(null, 2, 2);
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection())
            if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }

    /** Makes the client player the given player; gives the one it replaces. */
    private static EntityPlayerSP viewAs(EntityPlayer viewer) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP old = mc.field_71439_g;
        // The new client player is built from the viewer's world, UUID and name, so client-side
        // reads made by the code under test see that identity. The old player is returned for
        // restoring.
        mc.field_71439_g = new EntityPlayerSP(viewer.field_70170_p, new GameProfile(viewer.func_110124_au(), viewer.func_70005_c_()));
        return old;
    }

    /** The tooltip with Ctrl held, as the given client player reads it. */
    private static String ctrlTooltip(EntityPlayer viewer, ItemStack stack) {
        EntityPlayerSP old = viewAs(viewer);
        GuiScreen.ctrlDown = true;
        try {
            List<String> lines = new ArrayList<>();
            // The item's tooltip method is called directly with the viewer's world, and the lines
            // are joined with newlines so one contains check can search them all.
            stack.func_77973_b().func_77624_a(stack, viewer.field_70170_p, lines, () -> false);
            return String.join("\n", lines);
        } finally {
            GuiScreen.ctrlDown = false;
            Minecraft.func_71410_x().field_71439_g = old;
        }
    }

    @Test
    void darknessAxeHitsFor9InactiveAnd29ActivePlusCappedSharpness() {
        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Axeman");
        ItemStack axe = hold(player, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
        // A base of 1 plus 9 from the inactive axe.
        assertEquals(1 + 9, attackDamage(player), 1e-6);

        ItemStack active = DarknessAxe.setAxeActive(axe.func_77946_l(), true);
        active.func_77966_a(Enchantments.field_185302_k, 5);
        hold(player, active);
        // The active copy with Sharpness 5 must give 1 + 29 + 7, which is the capped bonus named
        // in the message.
        assertEquals(1 + 29 + 7, attackDamage(player), 1e-6, "Sharpness V adds 7, not 7.5");
        assertTrue(BotaniaReliquary.ItemHolder.DARKNESS_AXE.canApplyAtEnchantingTable(axe, Enchantments.field_185302_k));
    }

    @Test
    void boosterOnTheAltarWritesTheChanceAndTheTooltipShowsStatistics() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Axeman");
        BlockPos ground = new BlockPos(0, 63, 0);
        world.func_175656_a(ground, Blocks.field_150339_S.func_176223_P());
        useOn(player, new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR)), ground);
        BoreyAltarTile altar = (BoreyAltarTile) world.func_175625_s(ground.func_177984_a());
        useOn(player, hold(player, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE)), altar.func_174877_v());
        // A booster with metadata 1 goes on the altar; after one world tick the altar asks for
        // 10,000,000 mana.
        useOn(player, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE_BOOSTER, 1, 1), altar.func_174877_v());
        world.func_72835_b();
        assertEquals(10000000, altar.getMaxMana());
        altar.recieveMana(altar.getMaxMana());
        useOn(player, new ItemStack(ModItems.twigWand), altar.func_174877_v());
        ItemStack axe = altar.getItemHandler().getStackInSlot(0);
        int chance = axe.func_77978_p().func_74762_e("borealis:chance");
        // The chance is stored in thousandths. For example, 25 would be formatted as 2.5% with the
        // 0.0% pattern, and the tooltip must contain that text.
        assertTrue(chance >= 1 && chance <= 60, "booster II gives 1 to 60 thousandths: " + chance);

        axe.func_77978_p().func_74757_a("isAxeActive", true);
        axe.func_77978_p().func_74768_a("killsGaiaI", 12);
        axe.func_77978_p().func_74768_a("killsSeraph", 3);
        axe.func_77978_p().func_74768_a("dropsDice", 4);
        // The five fragment counts add up to 15, and the tooltip must show the total followed by
        // each count in parentheses.
        axe.func_77978_p().func_74783_a("droppedFragments", new int[] {1, 2, 3, 4, 5});
        String tooltip = ctrlTooltip(player, axe);
        assertTrue(tooltip.contains("Gaia Guardians I and II slain: 12") && tooltip.contains("Seraphs slain: 3"), tooltip);
        assertTrue(tooltip.contains("Dice dropped: 4") && tooltip.contains("15 (1 / 2 / 3 / 4 / 5)"), tooltip);
        assertTrue(tooltip.contains(new java.text.DecimalFormat("0.0%").format(chance * 0.001D)), tooltip);
    }

    @Test
    void gaiaSlasherLevelsByMetadataCountsUsesAndSparesInMercy() {
        GaiaSlasherItem slasher = BotaniaReliquary.ItemHolder.GAIA_SLASHER;
        NonNullList<ItemStack> creative = NonNullList.func_191196_a();
        slasher.func_150895_a(slasher.func_77640_w(), creative);
        // The creative list holds five levels, and the last, at index 4, is named Gaia Slasher V.
        assertEquals(5, creative.size());
        assertEquals("Gaia Slasher V", creative.get(4).func_82833_r());

        ItemStack first = new ItemStack(slasher);
        assertEquals(25, GaiaSlasher.getUses(first));
        assertFalse(slasher.showDurabilityBar(first));
        first.func_77982_d(new net.minecraft.nbt.NBTTagCompound());
        first.func_77978_p().func_74768_a(GaiaSlasher.USES_TAG, 10);
        assertEquals(10, GaiaSlasher.getUses(first));
        assertEquals(0.6, slasher.getDurabilityForDisplay(first), 1e-9);
        // A metadata 2 stack has uses left without any tag at all.
        assertTrue(GaiaSlasher.hasUsesLeft(new ItemStack(slasher, 1, 2)), "no cap from level III");
        first.func_77978_p().func_74768_a(GaiaSlasher.USES_TAG, 0);
        assertFalse(GaiaSlasher.hasUsesLeft(first));

        EntityPlayerMP player = ModFixture.player(ModFixture.world(), "Slayer");
        ItemStack held = hold(player, new ItemStack(slasher, 1, 2));
        assertEquals(1 + 9, attackDamage(player), 1e-6);
        ItemStack merciful = held.func_77946_l();
        GaiaSlasher.setMerciful(merciful, true);
        hold(player, merciful);
        // The merciful copy brings total attack to 0, cancelling even the base of 1 that the level
        // III slasher had over its 9.
        assertEquals(0, attackDamage(player), 1e-6);
    }

    @Test
    void gaiaSlasherLooksInactiveOnCooldownAndToOthers() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Owner");
        EntityPlayerMP other = ModFixture.player(world, "Other");
        GaiaSlasherItem slasher = BotaniaReliquary.ItemHolder.GAIA_SLASHER;
        ItemStack stack = hold(owner, new ItemStack(slasher, 1, 3));
        EntityPlayerSP old = viewAs(owner);
        try {
            net.minecraft.item.IItemPropertyGetter level = slasher.func_185045_a(new ResourceLocation("botania_reliquary", "level"));
            // For the owner's metadata 3 stack the level property is 3. A 20-tick cooldown makes
            // it -1, and so does reading it as another viewer; an unbound metadata 1 blade still
            // shows 1.
            assertEquals(3, level.func_185085_a(stack, world, owner), 0);
            owner.func_184811_cZ().func_185145_a(slasher, 20);
            assertEquals(-1, level.func_185085_a(stack, world, owner), 0);
            // The replaced player returned here is ignored, because finally restores the one saved
            // first.
            viewAs(other);
            assertEquals(-1, level.func_185085_a(stack, world, other), 0);
            assertEquals(1, level.func_185085_a(new ItemStack(slasher, 1, 1), world, other), 0, "an unbound blade shows its level");
        } finally {
            Minecraft.func_71410_x().field_71439_g = old;
        }
    }

    @Test
    void divineSwordHitShootsAProjectionThatHurtsTheMob() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Knight");
        ItemStack sword = hold(player, new ItemStack(BotaniaReliquary.ItemHolder.DIVINE_SWORD));
        Zombie mob = zombie(world, 20);
        player.func_71059_n(mob);
        // One hit must spawn exactly one projection and put the item on cooldown; 30 world ticks
        // then give the projection time to hurt the mob.
        assertEquals(1, world.field_72996_f.stream().filter(e -> e instanceof DivineSwordProjectionEntity).count());
        assertTrue(player.func_184811_cZ().func_185141_a(sword.func_77973_b()), "30-tick cooldown");
        float afterHit = mob.func_110143_aJ();
        for (int i = 0; i < 30; i++) world.func_72835_b();
        assertTrue(mob.func_110143_aJ() < afterHit, "the projection strikes the mob");

        // Another player's sword shoots nothing.
        EntityPlayerMP thief = ModFixture.player(world, "Thief");
        // A copy held by another player, given no tick, must add no entity when it hits.
        thief.func_184611_a(EnumHand.MAIN_HAND, sword.func_77946_l());
        int before = world.field_72996_f.size();
        thief.func_71059_n(mob);
        assertEquals(before, world.field_72996_f.size());
    }

    @Test
    void projectionKillsAreCountedPerMobAndRaiseTheLevel() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Knight");
        hold(player, new ItemStack(BotaniaReliquary.ItemHolder.DIVINE_SWORD));
        // The zombie has only 6 health so the projection kills it; the kill is counted under the
        // registry name minecraft:zombie.
        player.func_71059_n(zombie(world, 6));
        for (int i = 0; i < 30; i++) world.func_72835_b();
        assertEquals(Integer.valueOf(1), DivineSword.getCounters(player.func_184614_ca()).get("minecraft:zombie"));
        // 10 kills reach level 6, which needs 12 more; the level stops at the cap.
        assertEquals(6, (int) DivineSword.getLevelInfo(10).first());
        assertEquals(12, (int) DivineSword.getLevelInfo(10).second());
        // However many kills there are, the level stays at 96.
        assertEquals(96, (int) DivineSword.getLevelInfo(1000000).first());
    }

    @Test
    void craftingGridSetsTheBladeBlockAndShardsMakeTheSword() {
        WorldServer world = ModFixture.world();
        ItemStack altar = new ItemStack(Item.func_150898_a(BotaniaReliquary.BlockHolder.BOREY_ALTAR));
        ItemStack sword = new ItemStack(BotaniaReliquary.ItemHolder.DIVINE_SWORD);

        ItemStack out = craft(world, sword, altar);
        // A sword crafted with the altar block records the block's registry name in
        // divine_render_id, and getRenderStack rebuilds a stack of that item. The wand is not a
        // block, so that recipe gives nothing.
        assertEquals("botania_reliquary:borey_altar", out.func_77978_p().func_74779_i("divine_render_id"));
        assertSame(altar.func_77973_b(), DivineSword.getRenderStack(out).func_77973_b());
        assertTrue(craft(world, sword, new ItemStack(ModItems.twigWand)).func_190926_b(), "only blocks");

        DivineSwordShardItem shard = BotaniaReliquary.ItemHolder.DIVINE_SWORD_SHARD;
        // Shards with metadata 3, 2, 0 and 1 in this slot order must produce the sword.
        ItemStack made = craft(world, new ItemStack(shard, 1, 3), new ItemStack(shard, 1, 2), new ItemStack(shard, 1, 0), new ItemStack(shard, 1, 1));
        assertSame(BotaniaReliquary.ItemHolder.DIVINE_SWORD, made.func_77973_b());
    }

    /** The player carries a tablet of the given mana and a new axe in the hand for a tick; gives the axe. */
    private static ItemStack axeWith(EntityPlayerMP player, int mana) {
        ItemStack tablet = new ItemStack(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET);
        com.dravinix.botania_reliquary.items.TieredManaItem.setMana(tablet, mana);
        player.field_71071_by.field_70462_a.set(1, tablet);
        return hold(player, new ItemStack(BotaniaReliquary.ItemHolder.DARKNESS_AXE));
    }

    private static int mana(EntityPlayer player) {
        // Reads slot 1 only, so it requires the tablet to have been placed there first.
        return player.field_71071_by.field_70462_a.get(1).func_77978_p().func_74762_e("mana");
    }

    @Test
    void darknessAxeGoesOnWithManaHitsFor29AndSpendsItUntilItRunsOut() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Axeman");
        ItemStack axe = axeWith(player, 3000);
        // With 3000 mana the right-click switches the axe on but spends nothing. The poor player
        // below has 2499 and is refused.
        assertEquals(EnumActionResult.SUCCESS, player.field_71134_c.func_187250_a(player, world, axe, EnumHand.MAIN_HAND));
        assertTrue(DarknessAxe.isAxeActive(axe));
        assertEquals(3000, mana(player), "switching on only checks the mana");
        // One tick applies the active state to the attribute, giving 1 + 29.
        player.func_70071_h_();
        assertEquals(1 + 29, attackDamage(player), 1e-6);

        Zombie mob = zombie(world, 20);
        // Max health and health are both raised to 1000 so one hit cannot kill. Health falls to
        // 970, showing 30 damage, and mana falls from 3000 to 500, so the hit cost 2500.
        mob.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
        mob.func_70606_j(1000);
        player.func_71059_n(mob);
        assertEquals(970, mob.func_110143_aJ(), 1e-6);
        assertEquals(500, mana(player));
        mob.field_70172_ad = 0;
        player.func_71059_n(mob);
        // With only 500 left the second hit cannot be paid for, so the mana stays unchanged and
        // the axe switches itself off.
        assertEquals(500, mana(player));
        assertFalse(DarknessAxe.isAxeActive(axe), "a hit it cannot pay for switches it off");

        EntityPlayerMP poor = ModFixture.player(world, "Poor"), thief = ModFixture.player(world, "Thief");
        ItemStack other = axeWith(poor, 2499);
        assertEquals(EnumActionResult.FAIL, poor.field_71134_c.func_187250_a(poor, world, other, EnumHand.MAIN_HAND));
        assertFalse(DarknessAxe.isAxeActive(other));
        // The poor player's stack is set active and held by the thief for one tick, and it must
        // end up off.
        assertFalse(DarknessAxe.isAxeActive(hold(thief, DarknessAxe.setAxeActive(other, true))), "off in another's hands");
    }

    @Test
    void activeAxeKillsOfBossesByItsOwnerAreCountedAndGaiaGuardiansDropTheirHead() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Hunter"), thief = ModFixture.player(world, "Thief");
        ItemStack axe = DarknessAxe.setAxeActive(axeWith(owner, 10000), true);
        owner.func_70071_h_();
        // The static drop chance is saved, set to 1 so the single Gaia kill below yields the head,
        // and restored in finally.
        float chance = DarknessAxe.baseDropChance;
        DarknessAxe.baseDropChance = 1;
        try {
            // The entities are attacked directly without being added to the world. The Gaia
            // Guardian counts in group 0, Gaia III in group 1, and the zombie in neither.
            owner.func_71059_n(new EntityDoppleganger(world));
            owner.func_71059_n(new com.meteor.extrabotany.common.entity.gaia.EntityGaiaIII(world));
            owner.func_71059_n(zombie(world, 20));
            assertEquals(1, DarknessAxe.getKillCount(axe, 0));
            assertEquals(1, DarknessAxe.getKillCount(axe, 1), "Gaia III counts in the second group");
            assertEquals(1, DarknessAxe.getGaiaHeadDrops(axe));
            assertEquals(1, world.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ModItems.gaiaHead).count());

            ItemStack stolen = DarknessAxe.setAxeActive(axe.func_77946_l(), true);
            thief.func_184611_a(EnumHand.MAIN_HAND, stolen);
            // With health 1, one hit kills. The thief's kill still leaves the copied count at 1.
            EntityDoppleganger weak = new EntityDoppleganger(world), weaker = new EntityDoppleganger(world);
            weak.func_70606_j(1);
            weaker.func_70606_j(1);
            thief.func_71059_n(weak);
            assertFalse(weak.func_70089_S());
            assertEquals(1, DarknessAxe.getKillCount(stolen, 0), "another's kill is not counted");
            // Once the owner's axe is switched off, its kill is not counted either.
            DarknessAxe.setAxeActive(axe, false);
            owner.func_71059_n(weaker);
            assertEquals(1, DarknessAxe.getKillCount(axe, 0), "nor one with the axe off");
        } finally {
            DarknessAxe.baseDropChance = chance;
        }
    }

    @Test
    void gaiaSlasherHitsByItsOwnerCostManaAndUsesUntilTheLastOne() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP owner = ModFixture.player(world, "Slayer"), other = ModFixture.player(world, "Thief");
        ItemStack tablet = new ItemStack(BotaniaReliquary.ItemHolder.TERRASTEEL_MANA_TABLET);
        // With 5000 mana, one hit by the owner costs 500 mana and one use, taking uses from 25 to
        // 24.
        com.dravinix.botania_reliquary.items.TieredManaItem.setMana(tablet, 5000);
        owner.field_71071_by.field_70462_a.set(1, tablet);
        ItemStack slasher = hold(owner, new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER));
        owner.func_71059_n(zombie(world, 20));
        assertEquals(4500, tablet.func_77978_p().func_74762_e("mana"));
        assertEquals(24, GaiaSlasher.getUses(slasher));

        // The same tablet object is now also in the other player's slot 1. The other player's hit
        // leaves the uses unchanged.
        other.field_71071_by.field_70462_a.set(1, tablet);
        hold(other, slasher);
        other.func_71059_n(zombie(world, 20));
        assertEquals(24, GaiaSlasher.getUses(slasher), "not the owner's hit");

        // With one use left, the first hit spends it along with 500 mana, leaving 4000. The second
        // hit finds no uses, spends nothing, sends the message and completes the advancement.
        slasher.func_77978_p().func_74768_a(GaiaSlasher.USES_TAG, 1);
        owner.func_71059_n(zombie(world, 20));
        owner.func_71059_n(zombie(world, 20));
        assertEquals(0, GaiaSlasher.getUses(slasher));
        assertEquals(4000, tablet.func_77978_p().func_74762_e("mana"), "no uses left, no mana spent");
        assertEquals("§cNo uses left", owner.receivedMessages.get(0).func_150260_c());
        assertTrue(AdvancementHelper.isCompleted(owner, AdvancementHelper.GAIA_SLASHER_BREAK));

        // At 499 mana the level III slasher's hit spends nothing; at exactly 500 the next hit
        // takes it all, and the stack never gains a uses tag.
        tablet.func_77978_p().func_74768_a("mana", 499);
        ItemStack uncapped = hold(owner, new ItemStack(BotaniaReliquary.ItemHolder.GAIA_SLASHER, 1, 2));
        owner.func_71059_n(zombie(world, 20));
        assertEquals(499, tablet.func_77978_p().func_74762_e("mana"), "mana short");
        tablet.func_77978_p().func_74768_a("mana", 500);
        owner.func_71059_n(zombie(world, 20));
        assertEquals(0, tablet.func_77978_p().func_74762_e("mana"));
        assertFalse(uncapped.func_77978_p().func_74764_b(GaiaSlasher.USES_TAG), "no cap from level III");
    }
}
