/*
 * Opens dice over time inside a tile entity, working on the server only. Each tick it may load one
 * booster item, whose dice drop is then forced for the next few openings. While a dice is in its
 * slot and the result slot is empty, it steps progress every `getCycles()` ticks, paying one
 * fragment energy unit per step. At `getMaxProgress()` it calls `rollDrop`, binds relics to an
 * owner, fills the result slot and consumes the dice. `forcedDrop` and `boostersLeft` are shared
 * between the tick and `rollDrop`. The booster, speed and time upgrades change the rolls, cycle
 * length and duration only when `featureLevel` is at least 11. The owner profile is stored in NBT.
 */
package unnamed;

import com.dravinix.botania.item.ItemInstance;
import com.dravinix.botania_reliquary.energy.EnergyTypeFragments;
import com.dravinix.botania_reliquary.items.IRelic;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.apache.commons.lang3.StringUtils;

import ru.nikitavov.starngelib.api.annotation.FieldProvide;
import ru.nikitavov.starngelib.api.common.energy.EnergyContainer;
import ru.nikitavov.starngelib.api.common.upgradeModule.CommonUpgradeModule;
import ru.nikitavov.starngelib.api.tile.TileWithUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.util.itemutil.inventory.CommonInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.CustomFunctionInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.FuelInventory;
import ru.nikitavov.starngelib.util.itemutil.inventory.UpgradeInventory;

public class DiceOpenerTile extends TileWithUpgrade {
    public static final int ROLLS_BASIC = 2;
    public static final int MAX_CYCLES = 4;
    public static final int SPEED_PER_LEVEL = 1;
    public static final int FULL_DURATION = 20 * 60;
    public static final int TIME_STEP_PER_LEVEL = 20 * 5;
    public static final int MAX_SPEED_LEVEL = 4;
    public static final int ROLLS_MIN = ROLLS_BASIC;
    // How many openings one booster item lasts; the GUI shows up to this many.
    public static final int BOOSTERS_PER_ITEM = 4;

    /**
     * Counts the openings left that use the loaded `forcedDrop`. It is reset to
     * `BOOSTERS_PER_ITEM` when a booster is loaded and falls only after a drop is produced with a
     * forced drop set.
     */
    @FieldProvide public int boostersLeft = 0;

    @FieldProvide(name = "energy")
    public final EnergyComponent energyComponent;

    @FieldProvide public int progress = 0;

    /**
     * Ticks since the last progress step. It is reset after each step and whenever work stops.
     */
    protected int ticks = 0;


    @Setter @Getter
    protected GameProfile owner;
    /**
     * The dice instance found in the loaded booster item. `rollDrop` stops at the first roll that
     * is this same object.
     */
    public @Nullable ItemInstance forcedDrop;

    public FuelInventory fuelInventory = new FuelInventory(1, EnergyTypeFragments.fragmentsType);
    public CommonInventory boosterInventory = new CustomFunctionInventory(false, false, true, true) {
        @Override
        public int getSlotLimit() {
            return 1;
        }
    };
    public CommonInventory outputInventory = new CommonInventory(false, false, false, false) {
        @Override
        public int getSlotLimit() {
            return 1;
        }
    };
    public CommonInventory diceInventory = new CustomFunctionInventory(true, false, true, true) {
        @Override
        public int getSlotLimit() {
            return 1;
        }
    };
    public CommonInventory resultInventory = new CommonInventory(false, true, false, true) {
        @Override
        public int getSlotLimit() {
            return 1;
        }
    };
    public UpgradeInventory upgradeInventory = new UpgradeInventory("botania_reliquary", 3, this);
    /**
     * The GUI's names for the slots, in container order: fuel, booster, the booster in use, dice,
     * result; then the upgrades.
     */
    public final CommonInventory fuelSlot = fuelInventory, boosterSlot = boosterInventory, boosterInUseSlot = outputInventory,
            diceSlot = diceInventory, resultSlot = resultInventory, upgradeSlot = upgradeInventory;

    public final BoosterUpgradeModule boosterModule = new BoosterUpgradeModule();
    public final SpeedUpgradeModule speedModule = new SpeedUpgradeModule();
    public final TimeUpgradeModule timeModule = new TimeUpgradeModule();

    public DiceOpenerTile(){
        super();

        ((CustomFunctionInventory) boosterInventory).setFilterFunction((automation, slot, stack) ->
                !automation || DiceOpenerTile.this.isBoosterItem(stack));
        ((CustomFunctionInventory) diceInventory).setFilterFunction((automation, slot, stack) ->
                !automation || (
                        stack.func_77973_b() == ModItems.DiceItems.DICE_OF_ETERNITY ||
                                stack.func_77973_b() == ModItems.DiceItems.DICE_OF_IMMORTALITY
                ));
        // This slot holds the one-item copy of the booster in use, which the tick writes and
        // clears itself.
        outputInventory.setDropItems(false);

        // Fragment energy, from which the tick extracts one unit per progress step.
        this.energyComponent = this.addComponent(new EnergyComponent(this, new EnergyContainer(EnergyTypeFragments.fragmentsType, 1000)));

        // Below level 11 there are no upgrade modules, only a zero-size upgrade inventory, and no
        // upgrade slots among the items. The order of the inventories listed matches the GUI's
        // slot aliases.
        if (ModConfig.featureLevel >= 11){
            upgradeComponent.initUpgrades(boosterModule, speedModule, timeModule);
            upgradeComponent.initInventory(upgradeInventory);

            inventoryComponent.initInventory(fuelInventory, boosterInventory, outputInventory, diceInventory,
                    resultInventory, upgradeInventory);
        } else {
            upgradeComponent.initUpgrades();
            upgradeComponent.initInventory(new UpgradeInventory("botania_reliquary", 0, this));

            inventoryComponent.initInventory(fuelInventory, boosterInventory, outputInventory, diceInventory,
                    resultInventory);
        }

    }

    public DiceOpenerTile(World world, IBlockState state) {
        this();
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // `func_74775_l` returns an empty compound when the key is absent, as happens when the
        // owner was null at save time.
        this.owner = ProfileNbtUtil.readProfile(compound.func_74775_l("owner"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        if (this.owner != null)
            compound.func_74782_a("owner", ProfileNbtUtil.writeProfile(this.owner));

        // The owner goes into the same compound that `super` fills and returns.
        return super.func_189515_b(compound);
    }

    public int getRollCount(){
        if (ModConfig.featureLevel < 11){
            return ROLLS_BASIC;
        }
        // An active booster module adds one roll, giving 3 instead of 2.
        return boosterModule.isActive() ? ROLLS_BASIC + 1 : ROLLS_BASIC;
    }

    public boolean isBoosterItem(ItemStack stack){
        // An item counts as a booster if either dice type finds an instance for it.
        return findDiceInstance(stack) != null;
    }

    public static ItemInstance findDiceInstance(ItemStack stack){
        // The eternity dice is checked first; the immortality dice is asked only when the first
        // finds nothing.
        ItemInstance instance = ModItems.DiceItems.DICE_OF_ETERNITY.findInstance(stack);

        if (instance != null)
            return instance;

        return ModItems.DiceItems.DICE_OF_IMMORTALITY.findInstance(stack);
    }

    public int getCycles(){

        if (ModConfig.featureLevel < 11){
            // Without upgrades this is 4 / 2 = 2 ticks per step.
            return MAX_CYCLES / ROLLS_MIN;
        }

        // The speed level cuts the ticks per step: level 0 gives 4 and level 2 gives 2.
        return MAX_CYCLES - speedModule.getLevel() * SPEED_PER_LEVEL;
    }

    public int getDuration(){
        // Each time level removes 100 steps: level 0 needs 1200 steps and level 2 needs 1000. With
        // speed level 0 (4 ticks per step), 1200 steps take 4800 ticks.
        return FULL_DURATION - (timeModule.getLevel() * TIME_STEP_PER_LEVEL);
    }

    /**
     * Steps of progress needed to open one dice.
     */
    public int getMaxProgress(){
        return getDuration();
    }

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        // `field_72995_K` is true on the client world, so all work below runs on the server.
        if (field_145850_b == null || field_145850_b.field_72995_K)
            return;

        // Once the boosters run out, the next booster item is taken in and its drop is forced
        // for the next openings.
        if (boostersLeft <= 0 && forcedDrop != null) {
            // The forced drop and its in-use copy are cleared before a new booster may be loaded
            // below in the same tick.
            forcedDrop = null;
            outputInventory.setStackInSlot(0, ItemStack.field_190927_a);
        }
        ItemStack booster = boosterInventory.getStackInSlot(0);
        // One item moves from the booster slot into the in-use slot. The booster slot gets the
        // shrunk copy, or the empty stack once nothing is left.
        if (boostersLeft <= 0 && isBoosterItem(booster)) {
            forcedDrop = findDiceInstance(booster);
            ItemStack inUse = booster.func_77946_l();
            inUse.func_190920_e(1);
            outputInventory.setStackInSlot(0, inUse);
            ItemStack left = booster.func_77946_l();
            left.func_190918_g(1);
            boosterInventory.setStackInSlot(0, left.func_190926_b() ? ItemStack.field_190927_a : left);
            boostersLeft = BOOSTERS_PER_ITEM;
        }

        ItemStack dice = diceInventory.getStackInSlot(0);
        boolean isDice = dice.func_77973_b() == ModItems.DiceItems.DICE_OF_ETERNITY || dice.func_77973_b() == ModItems.DiceItems.DICE_OF_IMMORTALITY;
        // Work starts over when the dice is taken out, or waits while the last result is not taken.
        if (!isDice || !resultInventory.getStackInSlot(0).func_190926_b()) {
            progress = 0;
            ticks = 0;
            return;
        }

        // A step every getCycles() ticks, each burning one unit of fragment energy.
        if (++ticks < getCycles())
            return;
        ticks = 0;
        // `ticks` is already zeroed, so without energy the next attempt waits a full cycle rather
        // than one tick.
        if (energyComponent.getContainer().extract(1) < 1)
            return;

        // Progress resets on completion even when no drop comes out; the dice then stays and a new
        // full duration begins.
        if (++progress >= getMaxProgress()) {
            progress = 0;
            ItemInstance drop = rollDrop(dice);
            // With a null drop the dice is kept and the result slot stays empty.
            if (drop != null) {
                ItemStack result = new ItemStack(drop.item, 1, drop.meta);
                // A relic comes out bound to the dice's owner, or else to the machine's.
                if (result.func_77973_b() instanceof IRelic) {
                    // The UUID may be null when the dice has no soulbind and the machine has no
                    // owner.
                    IRelic.bindToUUID_(getOwnerUuid(dice), result);
                    String ownerName = getOwnerName(dice);
                    if (ownerName != null)
                        IRelic.bindToName_(ownerName, result);
                }
                resultInventory.setStackInSlot(0, result);
                // The owner, when online, is granted the advancement of the dice opened.
                if (owner != null)
                    AdvancementHelper.grant(field_145850_b.func_73046_m().func_184103_al().func_177451_a(owner.getId()),
                            dice.func_77973_b() == ModItems.DiceItems.DICE_OF_IMMORTALITY ? AdvancementHelper.OPEN_IMMORTAL_DICE : AdvancementHelper.OPEN_DICE);
                diceInventory.setStackInSlot(0, ItemStack.field_190927_a);
                // After the fourth forced opening, `boostersLeft` reaches 0 and the next tick
                // clears the forced drop.
                if (forcedDrop != null)
                    boostersLeft--;
            }
        }
        func_70296_d();
    }


    @Nullable
    public UUID getOwnerUuid(ItemStack stack) {
        final UUID soulbindUuid = IRelic.getSoulbindUUID_(stack);

        if (soulbindUuid != null)
            return soulbindUuid;

        if (this.owner != null)
            return this.owner.getId();

        return null;
    }

    @Nullable
    public String getOwnerName(ItemStack stack) {
        final String soulbindName = IRelic.getSoulbindName_(stack);

        // A null, empty or whitespace soulbind name falls back to the machine owner's name.
        if (!StringUtils.isBlank(soulbindName))
            return soulbindName;

        if (this.owner != null)
            return this.owner.getName();

        return null;
    }

    // Rolls several times; a forced drop wins at once, otherwise either the rarest roll or the last one is kept
    @Nullable
    public ItemInstance rollDrop(@Nonnull ItemStack stack) {
        // The keep-mode is chosen once per opening with even odds. Example: three rolls with
        // weights 10, 2, 5 keep 2 in rarest mode and 5 otherwise.
        boolean keepRarest = field_145850_b.field_73012_v.nextBoolean();
        ItemInstance chosen = null;
        // A lower weight counts as rarer. The strict `<` keeps the earlier roll on a tie.
        int lowestWeight = Integer.MAX_VALUE;

        for (int i = 0; i < getRollCount(); i++) {
            ItemInstance next = null;

            if (stack.func_77973_b() == ModItems.DiceItems.DICE_OF_ETERNITY) {
                next = ModItems.DiceItems.DICE_OF_ETERNITY.getRandomDrop(field_145850_b.field_73012_v);
            } else if (stack.func_77973_b() == ModItems.DiceItems.DICE_OF_IMMORTALITY) {
                next = ModItems.DiceItems.DICE_OF_IMMORTALITY.getRandomDrop(field_145850_b.field_73012_v);
            }

            // The match is by reference, not by equals.
            if (this.forcedDrop != null && this.forcedDrop == next) {
                chosen = next;

                break;
            }

            if (next != null)
                if (keepRarest) {
                    if (next.weight < lowestWeight) {
                        chosen = next;
                        lowestWeight = next.weight;
                    }
                } else
                    chosen = next;
        }

        return chosen;
    }

    @Override
    public void reloadUpgrade() {


    }

    @Override
    public String getInventoryName() {
        return "dice_opener";
    }

    @Override
    public void initInventoriesFilter() {

    }

    @Override
    protected IItemHandlerModifiable[] collectInputAndOutputInventories() {
        // Only the dice, result and fuel slots go into the handler exposed on every face; the
        // booster and upgrade slots stay GUI-only.
        return new IItemHandlerModifiable[]{
                diceInventory, resultInventory, fuelInventory
        };
    }

    @Override
    protected void initCapability() {
        addCapabilityInAllFace(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, inventoryInputAndOutput);
    }
}
