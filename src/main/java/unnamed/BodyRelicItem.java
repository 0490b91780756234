/*
 * Defines a wearable relic for the body bauble slot whose rarity is taken from its relic type. Its
 * tooltip starts with an integration line chosen by whether the vampirism mod is loaded, then a
 * blank separator line, before the parent's lines. Bind details are always offered, behind a
 * shift-bind hint, and are filled in by addBindInfo.
 */
package unnamed;

import baubles.api.BaubleType;

import com.dravinix.botania_reliquary.items.BaubleRelicItem;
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

public class BodyRelicItem extends BaubleRelicItem implements IRelic {

    public BodyRelicItem(String name) {
        super(name);
    }

    public static final int MAX_BIND = 10;

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    /**
     * Goes through getBodyBaubleType rather than returning BODY directly, so a subclass that
     * overrides that method also changes the slot reported here.
     */
    public BaubleType getBaubleType(ItemStack itemStack) {
        return getBodyBaubleType();
    }

    public BaubleType getBodyBaubleType() {
        return BaubleType.BODY;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Both the integration line and the empty separator are added before super is called, so
        // they come ahead of whatever the parent adds.
        if (ModLoadCache.isLoaded("vampirism"))
            tooltip.add(I18n.func_135052_a("modtooltip.integration.vampirism"));
        else tooltip.add(I18n.func_135052_a("modtooltip.integration.nomod"));
        tooltip.add("");

        super.func_77624_a(stack, world, tooltip, flag);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public boolean hasBindInfo(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flags) {
        // Returns true for every stack, so the bind section is offered no matter what the stack
        // holds.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getBindTooltipHint() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public void addBindInformation(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        addBindInfo(tooltip, stack);
    }
}
