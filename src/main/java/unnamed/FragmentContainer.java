/*
 * Builds the relic tile's container: five machine slots over the tile's combined inventory, three
 * upgrade slots when the feature level is at least 11, and then the player inventory. Shift-clicks
 * are routed between these groups by index. The order of the add calls fixes those indices, so
 * every range in func_82846_b must change if a slot is added or moved here.
 */
package unnamed;

import com.dravinix.botania_reliquary.energy.EnergyTypeFragments;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

import ru.nikitavov.starngelib.api.common.upgradeModule.UpgradeType;
import ru.nikitavov.starngelib.api.container.ContainerForTile;
import ru.nikitavov.starngelib.api.container.slot.SlotDisabled;
import ru.nikitavov.starngelib.api.container.slot.SlotExpansion;
import ru.nikitavov.starngelib.api.container.slot.SlotUpgradeModule;
import ru.nikitavov.starngelib.util.itemutil.inventory.MultipleInventory;

public class FragmentContainer extends ContainerForTile<RelicTileEntity> {

    public FragmentContainer(EntityPlayer player, RelicTileEntity tileEntity) {
        super(player, tileEntity);
        MultipleInventory multipleInventory = tileEntity.getInventoryComponent().getMultipleInventory();
        // The transfer ranges treat this as slot 0, the slot that fuel items go to on shift-click.
        func_75146_a(new SlotExpansion(multipleInventory, index++, 27, 78));
        // Slot 1 takes items that DiceOpenerTile recognises. Like slots 2 to 4, it overrides the
        // stack limit to hold a single item.
        func_75146_a(new SlotExpansion(multipleInventory, index++, 47, 78){
            @Override
            public int func_75219_a() {
                return 1;
            }
        });
        // Slot 2 is a SlotDisabled, and no shift-click range ever targets it or the output slot 4.
        func_75146_a(new SlotDisabled(multipleInventory, index++, 47, 38){
            @Override
            public int func_75219_a() {
                return 1;
            }
        });
        func_75146_a(new SlotExpansion(multipleInventory, index++, 87, 58){
            @Override
            public int func_75219_a() {
                return 1;
            }
        });

        func_75146_a(new EnlargedOutputSlot(multipleInventory, index++, 145, 56, 1.25){
            @Override
            public int func_75219_a() {
                return 1;
            }
        });


        // The three upgrade slots only exist when the feature level is at least 11. This shifts
        // every player-inventory index by 3.
        if(FeatureConfig.level >= 11) {
            UpgradeType[] upgradeTypes = tileEntity.getUpgradeComponent().getUpgradeTypes();
            for (int i = 0; i < 3; i++) {
                func_75146_a(new SlotUpgradeModule(tileEntity.upgradeInventory, i, 187, 38 + i * 20, "botania_reliquary", tileEntity, upgradeTypes));
            }
        }

        // The player slots start at index 8 with upgrades or at index 5 without them, and each
        // merge range below spans 36 indices from there.
        addInventoryPlayer(player, 35, 18, 130, 18, 35, 18, 188);

    }
    @Override
    public net.minecraft.item.ItemStack func_82846_b(EntityPlayer player, int slotIndex)
    {
        // Every path returns the empty stack. The ranges read as end-exclusive, so 3 to 4 is slot
        // 3 alone.
        Slot currentSlot = func_75139_a(slotIndex);
        if (!currentSlot.func_75216_d())
            return net.minecraft.item.ItemStack.field_190927_a;
        //сама вещь
        net.minecraft.item.ItemStack currentStack = currentSlot.func_75211_c();

        //если есть улучшатели
        if(FeatureConfig.level >= 11) {
            //из улучшателей в инвентарь
            if(slotIndex >= 0 && slotIndex <= 7) {
                // Example: at level 11, a shift-click on slot 6 moves its item into player slots 8
                // to 43, filling from the end. Items from player slots fall through, first try
                // upgrade slots 5 to 7, and then reach the item checks below.
                this.mergeItemStack(currentSlot, currentStack, 8, 44, true);
                return net.minecraft.item.ItemStack.field_190927_a;
            }

            //из инвентаря в улучшатели
            this.mergeItemStack(currentSlot, currentStack, 5, 8, false);
        } else{
            //в инвентарь
            if(slotIndex >= 0 && slotIndex <= 4) {
                // Without upgrades, slots 0 to 4 empty into player slots 5 to 40, and player items
                // go straight to the item checks.
                this.mergeItemStack(currentSlot, currentStack, 5, 41, true);
                return net.minecraft.item.ItemStack.field_190927_a;
            }
        }
        //в слот кубика вечности или бессмертия
        if(currentStack.func_77973_b() == BotaniaReliquary.ItemHolder.DICE_OF_ETERNITY || currentStack.func_77973_b() == BotaniaReliquary.ItemHolder.DICE_OF_IMMORTALITY){
            this.mergeItemStack(currentSlot, currentStack, 3, 4, true);
            return net.minecraft.item.ItemStack.field_190927_a;
        }

        //если это фрагмент, из инвентаря в фрагменты
        if(DiceOpenerTile.findDiceInstance(currentStack) != null){
            // With no return here, whatever remains of the stack still reaches the fuel check
            // below.
            this.mergeItemStack(currentSlot, currentStack, 1, 2, true);
        }

        //если это энергоядро, из инвентаря в ядро
        if(EnergyTypeFragments.fragmentsType.getFuelType().isFuel(currentStack)){
            this.mergeItemStack(currentSlot, currentStack, 0, 1, true);
            return net.minecraft.item.ItemStack.field_190927_a;
        }
        return net.minecraft.item.ItemStack.field_190927_a;
    }
}
