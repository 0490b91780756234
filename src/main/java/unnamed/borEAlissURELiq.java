package unnamed;

import com.dravinix.botania.item.ItemInstance;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.nikitavov.starngelib.util.itemutil.inventory.UpgradeInventory;

public class borEAlissURELiq extends RelicTileEntity {
    public final UpgradeInventory boRealIssuREliQ = upgradeInventory;

    public borEAlissURELiq() {
        super();
    }

    public borEAlissURELiq(World world, IBlockState state) {
        this();
    }

    @Nullable
    public static ItemInstance bOreALIsSUrEliQ(ItemStack stack) {
        return findDiceInstance(stack);
    }
}
