package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;

public class BindableRelic extends com.dravinix.botania_reliquary.items.boREalisSUReliQ implements IRelic {

    public BindableRelic(String name, com.dravinix.botania_reliquary.items.boREaLisSuReLIq.BORealissUreLiq relique) {
        super(name, relique);
    }

    /**
     * Always true, so bind information shows on every stack of this item.
     */
    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean showsBindInfo(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
        // Only bind info is added; the superclass tooltip is not called.
        addBindInfo(list, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getShiftBindText() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        // AURA and IMMORTAL relics keep their own type's rarity; every other kind shows Botania's
        // relic rarity.
        switch (boRealiSSuRELIQ) {
            case AURA:
            case IMMORTAL:
                return getRelicType().rarity;
            default:
                return BotaniaAPI.rarityRelic;
        }
    }

    /**
     * Always true, so the stack is always drawn with the enchantment glint.
     */
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
