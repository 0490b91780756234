/*
 * Checks recipes the way the game would use them. craft fills a 3x3 grid and returns the output of
 * the first registered recipe that matches, while Botania's infusion, elven trade and dice lists
 * are searched directly. names records what a registrar registers at a given tier by handing it a
 * proxy registry while ModConfig.featureLevel is temporarily set to that tier. A server world is
 * made once before all tests, because craft and the dice roll both need one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.dravinix.botania_reliquary.items.IRelic;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.BotaniaReliquary.ItemHolder;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.relic.ItemDice;

/** The crafting recipes by tier, Botania's infusion and elven trade, the dice hook, mana and owner carried over. */
class RecipesTest {
    /**
     * Created once in load and shared by every test.
     */
    static WorldServer world;

    @BeforeAll
    static void load() {
        ModFixture.load();
        world = ModFixture.world();
    }

    /** What the registered recipes make of a 3x3 grid (null = empty slot), as the crafting table asks them. */
    private static ItemStack craft(ItemStack... grid) {
        // The grid has no container behind it; it is only filled and handed to the recipes.
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        // Cells fill row by row from index 0. A null entry leaves its cell empty, and so does a
        // short array for the cells it does not reach.
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i] == null ? ItemStack.field_190927_a : grid[i]);
        // Iteration follows the registry's order, so if two recipes matched, the first one found
        // would win.
        for (IRecipe r : ForgeRegistries.RECIPES.getValues())
            if (r.func_77569_a(inv, world)) return r.func_77572_b(inv);
        return ItemStack.field_190927_a;
    }

    private static ItemStack stack(Item item, int meta) {
        return new ItemStack(item, 1, meta);
    }

    private static ItemStack mana(Item item, int mana) {
        ItemStack stack = new ItemStack(item);
        ((IManaItem) item).addMana(stack, mana);
        return stack;
    }

    private static ItemStack bound(ItemStack stack, UUID owner) {
        // Binds the stack in place to the owner's UUID and the name "Owner", then returns the same
        // stack.
        IRelic.bindToUUID_(owner, stack);
        IRelic.bindToName_("Owner", stack);
        return stack;
    }

    @Test
    void registeredRecipesCraftTheirOutputs() {
        ItemStack d = new ItemStack(ModItems.dice), h = new ItemStack(ModItems.gaiaHead);
        // Dice on the four edge cells around a gaia head in the centre make the dice of eternity.
        assertEquals(ItemHolder.DICE_OF_ETERNITY, craft(null, d, null, d, h, d, null, d, null).func_77973_b());
        // The same grid with an extra dice in the top-left corner matches no recipe.
        assertTrue(craft(d, d, null, d, h, d, null, d, null).func_190926_b(), "the corners stay empty");

        ItemStack shard = new ItemStack(ItemHolder.IMMORTAL_ARMOR_SHARD), core = new ItemStack(ItemHolder.IMMORTAL_ARMOR_CORE);
        // Two cores sit in the top corners and shards fill the sides and bottom corners. The
        // ultimate chestplate goes in the centre and the darkened chestplate at the bottom middle.
        assertEquals(ItemHolder.IMMORTAL_CHESTPLATE, craft(core, null, core, shard, new ItemStack(ItemHolder.ULTIMATE_CHESTPLATE), shard,
                shard, new ItemStack(com.meteor.extrabotany.common.item.ModItems.cmchestdarkened), shard).func_77973_b());

        // The infusion turns that vanilla item into resource metadata 2 for 1,000,000 mana; the
        // elven trade turns resource metadata 0 into metadata 1.
        assertTrue(BotaniaAPI.manaInfusionRecipes.stream().anyMatch(r -> r.getOutput().func_77973_b() == ItemHolder.RESOURCE
                && r.getOutput().func_77960_j() == 2 && r.matches(new ItemStack(Items.field_151156_bN)) && r.getManaToConsume() == 1000000));
        assertTrue(BotaniaAPI.elvenTradeRecipes.stream().anyMatch(r -> r.getOutputs().get(0).func_77973_b() == ItemHolder.RESOURCE
                && r.getOutputs().get(0).func_77960_j() == 1 && ((ItemStack) r.getInputs().get(0)).func_77960_j() == 0));
    }

    @Test
    void manaAndOwnerCarryToTheOutput() {
        // Resource metadata 4 and a Botania mana tablet holding 300000 go in the first two cells;
        // the terrasteel tablet they make keeps that mana.
        ItemStack tablet = craft(stack(ModItems.manaResource, 4), mana(ModItems.manaTablet, 300000));
        assertEquals(ItemHolder.TERRASTEEL_MANA_TABLET, tablet.func_77973_b());
        assertEquals(300000, ((IManaItem) tablet.func_77973_b()).getMana(tablet));

        ItemStack s = new ItemStack(ItemHolder.IMMORTAL_SHARD), c = new ItemStack(ItemHolder.IMMORTAL_CORE);
        // Rings holding 1000 and 2500 on either side of the core give one ring holding 1000 + 2500
        // = 3500.
        ItemStack ring = craft(null, s, null, mana(ItemHolder.ULTIMATE_MANA_RING, 1000), c, mana(ItemHolder.ULTIMATE_MANA_RING, 2500), null, s, null);
        assertEquals(3500, ((IManaItem) ring.func_77973_b()).getMana(ring));

        UUID owner = UUID.randomUUID();
        ItemStack x = stack(com.meteor.extrabotany.common.item.ModItems.material, 1), y = new ItemStack(RelicRecipes.BotaniaItems.MAGNETRINGGREATER);
        // The bound relic ring in the centre passes its owner's UUID and name on to the divine
        // ring.
        ItemStack magnet = craft(x, y, x, y, bound(new ItemStack(ItemHolder.RELIC_MAGNET_RING), owner), y, x, y, x);
        assertEquals(ItemHolder.DIVINE_MAGNET_RING, magnet.func_77973_b());
        assertEquals(owner, IRelic.getSoulbindUUID_(magnet));
        assertEquals("Owner", IRelic.getSoulbindName_(magnet));

        Item shard = ItemHolder.DIVINE_SWORD_SHARD;
        // Shard pieces of metadata 3, 2, 0 and 1 fill a 2x2 square in the top-left. Two pieces
        // bound to the same owner give that owner to the result.
        assertEquals(owner, IRelic.getSoulbindUUID_(craft(bound(stack(shard, 3), owner), stack(shard, 2), null, stack(shard, 0), bound(stack(shard, 1), owner))));
        // When the bound pieces name different owners, the recipe makes nothing.
        assertTrue(craft(bound(stack(shard, 3), owner), stack(shard, 2), null, stack(shard, 0), bound(stack(shard, 1), UUID.randomUUID())).func_190926_b(),
                "two owners give nothing");
    }

    /** The recipe names one registrar registers at the given tier. */
    @SuppressWarnings("unchecked")
    private static Set<String> names(int tier, Consumer<IForgeRegistry<IRecipe>> registrar) {
        Set<String> names = new HashSet<>();
        IForgeRegistry<IRecipe> registry = (IForgeRegistry<IRecipe>) Proxy.newProxyInstance(RecipesTest.class.getClassLoader(), new Class<?>[]{IForgeRegistry.class},
                (proxy, method, args) -> {
                    // Only register calls are recorded, by the path of each recipe's registry
                    // name; every other call on the proxy returns null.
                    if (method.getName().equals("register")) names.add(((IRecipe) args[0]).getRegistryName().func_110623_a());
                    return null;
                });
        // The tier is set only while the registrar runs, and it is restored even if the registrar
        // throws.
        int old = ModConfig.featureLevel;
        try {
            ModConfig.featureLevel = tier;
            registrar.accept(registry);
        } finally {
            ModConfig.featureLevel = old;
        }
        return names;
    }

    @Test
    void recipesFollowTheTier() {
        // divine_magnet_ring0 is registered at tier 12 but not at 5; boss_caller0 is registered at
        // tier 5 but not at 3.
        assertTrue(names(12, RecipeRegistrar::registerRecipes).contains("divine_magnet_ring0"));
        Set<String> five = names(5, RecipeRegistrar::registerRecipes);
        assertFalse(five.contains("divine_magnet_ring0"));
        assertTrue(five.contains("boss_caller0") && five.contains("immortal_mana_ring0"));
        assertFalse(names(3, RecipeRegistrar::registerRecipes).contains("boss_caller0"));

        // For the relic recipes, seraph_part_block3 appears at tier 7 and not at 6, and
        // weapon_workbench0 appears at tier 6 and not at 4.
        assertTrue(names(7, RelicRecipes::registerRecipes).contains("seraph_part_block3"));
        Set<String> relics6 = names(6, RelicRecipes::registerRecipes);
        assertFalse(relics6.contains("seraph_part_block3") || relics6.contains("abundance_fruit0"));
        assertTrue(relics6.contains("weapon_workbench0") && relics6.contains("tool_skin1"));
        Set<String> relics4 = names(4, RelicRecipes::registerRecipes);
        assertFalse(relics4.contains("weapon_workbench0"));
        assertTrue(relics4.contains("terrasteel_blood_goblet0"));

        int infusions = BotaniaAPI.manaInfusionRecipes.size();
        // BorealisRecipes is not given the proxy and adds to Botania's global infusion list, so
        // the list's size is compared in place of names.
        names(4, r -> BorealisRecipes.registerRecipes());
        assertEquals(infusions, BotaniaAPI.manaInfusionRecipes.size(), "no infusion below tier 5");
    }

    @Test
    void diceRollGivesTheUpgradeAndItsAdvancement() {
        // The upgrade is in the dice's relic list as metadata 4 with weight 100.
        assertTrue(ItemDice.getRelicItems().stream().anyMatch(r -> r.newStack().func_77973_b() == ItemHolder.TERRAPICK_BOREY_UPGRADE
                && r.newStack().func_77960_j() == 4 && r.getWeight() == 100));
        EntityPlayerMP player = ModFixture.player(world, "Roller");
        Advancement adv = world.func_191952_z().func_192778_a(AdvancementHelper.id(AdvancementHelper.TERRAPICK_UPGRADE_FROM_DICE));
        // A fixed seed makes the rolls come out the same on every run; up to 20 rolls are made
        // until the upgrade comes up.
        world.field_73012_v.setSeed(1);
        ItemStack rolled = ItemStack.field_190927_a;
        for (int i = 0; i < 20 && rolled.func_77973_b() != ItemHolder.TERRAPICK_BOREY_UPGRADE; i++) {
            ItemStack dice = new ItemStack(ModItems.dice);
            ((ItemDice) ModItems.dice).bindToUUID(player.func_110124_au(), dice);
            player.func_184611_a(EnumHand.MAIN_HAND, dice);
            rolled = dice.func_77957_a(world, player, EnumHand.MAIN_HAND).func_188398_b();
        }
        assertEquals(4, rolled.func_77960_j());
        // Rolling the upgrade must grant the TERRAPICK_UPGRADE_FROM_DICE advancement to the
        // roller.
        assertTrue(player.func_192039_O().func_192747_a(adv).func_192105_a());
    }
}
