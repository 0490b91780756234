/*
 * Tile entity for a workbench that turns a weapon plus an augment into a new weapon over 160 ticks
 * of work on the server, paid for with skin energy. getResults decides what the skin and augment
 * slots can make. The tick method resets progress when nothing fits or the output is occupied, and
 * spends 256 energy for each tick of work. On completion it moves the result to the output, clears
 * the weapon slot and consumes augments. Four inventories are registered with the inventory
 * component: skin, augment, output and fuel.
 */
package unnamed;

import com.dravinix.botania_reliquary.energy.SkinEnergy;
import com.dravinix.botania_reliquary.items.RelicPartItem;
import com.dravinix.botania_reliquary.items.SkinnedRelicItem;
import com.dravinix.botania_reliquary.items.relics.GaiaSlasher;
import com.dravinix.botania_reliquary.toolskins.EnumSkin;
import com.dravinix.botania_reliquary.toolskins.SkinRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.IItemHandlerModifiable;

import ru.nikitavov.starngelib.api.annotation.FieldProvide;
import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CustomFunctionInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.FuelInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.UpgradeInventory;

public class WeaponWorkbenchTile extends TileWithUpgrade {
    public static final int ENERGY_TRANSFER_RATE = 256;
    /**
     * 256 * 1000 = 256000, enough for 1000 paid ticks, or six full 160-tick jobs with some left
     * over.
     */
    public static final int ENERGY_CAPACITY = ENERGY_TRANSFER_RATE * 1000;

    public static final int MAX_PROGRESS = 160;

    /**
     * Used only as the size of the fuel inventory.
     */
    public static final int SLOT_COUNT = 1;

    private final FuelInventory fuelInventory;
    private final CustomFunctionInventory skinInventory;
    private final CustomFunctionInventory augmentInventory;
    private final CommonInventory outputInventory;

    /**
     * Counts paid ticks from 0 toward MAX_PROGRESS. It is exposed through the annotation and reset
     * to 0 whenever the job stops or completes.
     */
    @FieldProvide
    public int progress;
    protected int workTime;
    @FieldProvide(name = "energy")
    private final EnergyComponent energyComponent;

    public WeaponWorkbenchTile() {
        progress = 0;
        workTime = 0;
        fuelInventory = new FuelInventory(SLOT_COUNT, SkinEnergy.skinEnergy);
        skinInventory = new CustomFunctionInventory(false, false, true, true);
        // The filter only limits insertion: extraction always passes because !isInsert is true,
        // while inserted items must be ones SkinRegistry accepts.
        skinInventory.setFilterFunction((isInsert, slot, stack) -> !isInsert || SkinRegistry.canApplySkin(stack.func_77973_b()));

        augmentInventory = new CustomFunctionInventory(false, false, true, true);
        // Inserted augments must be skinned relic items, relic parts or the special augment.
        augmentInventory.setFilterFunction((isInsert, slot, stack) -> !isInsert || stack.func_77973_b() instanceof SkinnedRelicItem || stack.func_77973_b() instanceof RelicPartItem || isSpecialAugment(stack));

        outputInventory = new CommonInventory(false, false, false, true);

        energyComponent = addComponent(new EnergyComponent(this, new EnergyContainer(SkinEnergy.skinEnergy, ENERGY_CAPACITY)));
        // Starts with an empty module array, and reloading is disabled right after the upgrade
        // inventory is set up.
        upgradeComponent.initUpgrades(new CommonUpgradeModule[0]);
        upgradeComponent.initInventory(new UpgradeInventory("botania_reliquary", 0, this));
        upgradeComponent.disableReload();

        inventoryComponent.initInventory(
                skinInventory,
                augmentInventory,
                outputInventory,
                fuelInventory
        );
    }

    public WeaponWorkbenchTile(World world, IBlockState state) {
        this();
    }

    @Override
    public void reloadUpgrade() {
    }

    @Override
    public String getInventoryName() {
        return "weapon_workbench";
    }

    @Override
    public void initInventoriesFilter() {
    }

    @Override
    protected IItemHandlerModifiable[] collectInputAndOutputInventories() {
        return new IItemHandlerModifiable[0];
    }

    @Override
    protected void initCapability() {
    }

    public static boolean isSpecialAugment(ItemStack stack) {
        // Only the dummy item with metadata 2038 counts, and the null check keeps this false while
        // that item does not exist.
        return TechnicalBotaniaItems.dummy != null && stack.func_77973_b() == TechnicalBotaniaItems.dummy && stack.func_77960_j() == 2038;
    }

    public static int getAugmentBonus(ItemStack stack) {
        // Bonus by metadata: 2 gives 4, 3 gives 16 and 4 gives 64, while 0, 1 or any other value
        // gives 1. It is called with the weapon, so a gaia slasher of metadata 3 needs 16 special
        // augments.
        switch (stack.func_77960_j()) {
            case 0:
            default:
            case 1:
                return 1;
            case 2:
                return 4;
            case 3:
                return 16;
            case 4:
                return 64;
        }
    }

    /**
     * What the weapon and augment slots make: the weapon wearing the augment's skin, or a gaia
     * slasher made merciful by as many special augments as its bonus. Empty when nothing fits.
     */
    public List<ItemStack> getResults() {
        List<ItemStack> results = new ArrayList<>();
        ItemStack weapon = skinInventory.getStackInSlot(0);
        ItemStack augment = augmentInventory.getStackInSlot(0);
        if (weapon.func_190926_b() || augment.func_190926_b()) return results;

        // Skin augments are tried before the special augment. A skin that the weapon cannot wear
        // yields no result.
        if (augment.func_77973_b() instanceof SkinnedRelicItem) {
            // The skin item's metadata is the skin id.
            EnumSkin skin = SkinRegistry.getSkinIfApplicable(weapon.func_77973_b(), augment.func_77960_j());
            if (skin != null) results.add(SkinRegistry.setSkin(weapon.func_77946_l(), skin));
        } else if (isSpecialAugment(augment) && weapon.func_77973_b() instanceof GaiaSlasher
                && augment.func_190916_E() >= getAugmentBonus(weapon)) {
            ItemStack result = weapon.func_77946_l();
            GaiaSlasher.setMerciful(result, true);
            results.add(result);
        }
        return results;
    }

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        // Work is done only on the server, and only when a world is set.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;

        List<ItemStack> results = getResults();
        // The work starts over when the inputs no longer make anything or the output is taken.
        if (results.isEmpty() || !outputInventory.getStackInSlot(0).func_190926_b()) {
            progress = 0;
            return;
        }

        // Each tick of work burns one transfer of skin energy; without it the work waits.
        if (energyComponent.getContainer().getAmount() < ENERGY_TRANSFER_RATE) return;
        // Energy is checked and taken before progress advances, so a tick without 256 energy
        // leaves progress where it was.
        energyComponent.getContainer().extract(ENERGY_TRANSFER_RATE);

        // The pre-increment makes the 160th paid tick the one that produces the result.
        if (++progress >= MAX_PROGRESS) {
            ItemStack augment = augmentInventory.getStackInSlot(0);
            // A skin costs one item; the special augment costs the weapon's bonus.
            int used = augment.func_77973_b() instanceof SkinnedRelicItem ? 1 : getAugmentBonus(skinInventory.getStackInSlot(0));
            // Only the first result is placed; getResults adds at most one.
            outputInventory.setStackInSlot(0, results.get(0));
            skinInventory.setStackInSlot(0, ItemStack.field_190927_a);
            // The augment is copied, shrunk by the amount used and written back. When the count
            // reaches 0, the slot is set to the empty stack.
            ItemStack left = augment.func_77946_l();
            left.func_190918_g(used);
            augmentInventory.setStackInSlot(0, left.func_190926_b() ? ItemStack.field_190927_a : left);
            progress = 0;
        }
        // Reached only on ticks that spent energy, whether or not the job finished.
        func_70296_d();
    }

    public EnergyComponent getEnergyComponent() {
        return energyComponent;
    }

    public CustomFunctionInventory getSkinInventory() {
        return skinInventory;
    }

    @SideOnly(Side.CLIENT)
    public ItemStack getDisplayStack() {
        ItemStack availableResult = outputInventory.getStackInSlot(0);
        // Shows the finished item while it waits in the output slot, and otherwise the weapon
        // being worked on, which may be empty.
        if (!availableResult.func_190926_b()) return availableResult;

        return skinInventory.getStackInSlot(0);
    }


}
