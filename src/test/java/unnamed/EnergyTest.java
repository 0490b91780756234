/*
 * Checks that the skin and fragment fuels are registered with their energy types and that each
 * machine burns only its own fuel. Each case places a fresh machine in the shared fixture world,
 * inserts one stack into its fuel inventory, ticks it a set number of times and reads the stored
 * energy. The last test registers both skin types again at tier 4 and expects the types already
 * registered to remain in place.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.dravinix.botania_reliquary.energy.FuelRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.dravinix.botania_reliquary.energy.SkinEnergy;
import com.dravinix.botania_reliquary.energy.SkinFuel;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.core.energy.EnergyHandler;
import ru.nikitavov.starngelib.core.energy.FuelHandler;
import ru.nikitavov.starngelib.util.itemutil.inventory.FuelInventory;
import unnamed.BotaniaReliquary.ItemHolder;

/** The skin and fragment fuels, their energy types, and the machines that burn them. */
class EnergyTest {
    /**
     * One fixture world is shared by all cases; each burn uses its own x position so the machines
     * do not replace each other.
     */
    static WorldServer world;

    @BeforeAll
    static void load() {
        ModFixture.load();
        world = ModFixture.world();
    }

    /** Places the machine, puts the stack in its fuel slot (what is refused stays out) and ticks it; gives the energy stored. */
    private static int burn(Block machine, int x, ItemStack stack, int ticks) {
        BlockPos pos = new BlockPos(x, 64, 0);
        world.func_175656_a(pos, machine.func_176223_P());
        Object tile = world.func_175625_s(pos);
        FuelInventory fuel = tile instanceof DiceOpenerTile ? ((DiceOpenerTile) tile).fuelInventory
                : (FuelInventory) ((WeaponWorkbenchTile) tile).getInventoryComponent().getInventories().get(3);
        // A real insert, not a simulation; a stack the slot refuses is not inserted, and the
        // machine gains nothing from it.
        fuel.insertItem(0, stack, false);
        for (int i = 0; i < ticks; i++) ((net.minecraft.util.ITickable) tile).func_73660_a();
        // The energy is read after the ticks, so it shows what burning has added up to that point.
        EnergyComponent energy = tile instanceof DiceOpenerTile ? ((DiceOpenerTile) tile).energyComponent : ((WeaponWorkbenchTile) tile).getEnergyComponent();
        return energy.getAmountEnergy();
    }

    @Test
    void fuelsGiveTheirEnergyAndTheMachinesBurnThem() {
        // An item with no fuel registered gives null from the fuel map.
        assertNull(FuelRegistry.instance.getFuels().get(new ItemStack(Items.field_151166_bC)));
        assertSame(FuelHandler.TYPES.get("skin"), EnergyHandler.TYPES.get("skin").getFuelType());
        assertSame(FuelHandler.TYPES.get("fragments"), EnergyHandler.TYPES.get("fragments").getFuelType());

        // the workbench burns skin fuel at its rate (resource 0: 1000 at 200 a tick), the dice opener
        // fragment fuel (seraph part 2: 20); neither takes the other's
        assertEquals(600, burn(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH, 0, new ItemStack(ItemHolder.RESOURCE, 1, 0), 3));
        assertEquals(1000, burn(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH, 2, new ItemStack(ItemHolder.RESOURCE, 1, 0), 10));
        assertEquals(0, burn(BotaniaReliquary.BlockHolder.WEAPON_WORKBENCH, 4, new ItemStack(ItemHolder.SERAPH_PART, 1, 0), 10));
        // Seraph part meta 2 gives 20 in the dice opener, while the workbench refuses seraph parts
        // and the opener refuses resources, so both of those cases stay at 0.
        assertEquals(20, burn(BotaniaReliquary.BlockHolder.DICE_OPENER, 6, new ItemStack(ItemHolder.SERAPH_PART, 1, 2), 10));
        assertEquals(0, burn(BotaniaReliquary.BlockHolder.DICE_OPENER, 8, new ItemStack(ItemHolder.RESOURCE, 1, 2), 10));
    }

    @Test
    void skinFuelAndEnergyNeedTierFive() {
        // The types already registered are kept, so the calls at tier 4 can be checked for leaving
        // them untouched.
        Object fuel = FuelHandler.TYPES.get("skin"), energy = EnergyHandler.TYPES.get("skin");
        int old = FeatureConfig.level;
        try {
            FeatureConfig.level = 4;
            SkinFuel.register();
            SkinEnergy.register();
        } finally {
            // The tier is restored before the assertions run, so a failure cannot leave the
            // lowered tier for later tests.
            FeatureConfig.level = old;
        }
        assertSame(fuel, FuelHandler.TYPES.get("skin"));
        assertSame(energy, EnergyHandler.TYPES.get("skin"));
    }
}
