/*
 * A Blood Magic pendant relic worn in the Baubles amulet slot. Its tooltip opens with a line
 * saying whether the bloodmagic mod is loaded, then a blank separator, then the superclass lines.
 * The bind-info hooks always report bind info and fill it from the stack, and rarity comes from
 * the relic type.
 */
package unnamed;

import baubles.api.BaubleType;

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

public class SacrificePendantItem extends com.dravinix.botania_reliquary.items.BaubleRelicItem implements IRelic {
	public static final int MAX_LEVEL = 100;
	public static final float SPEED_MODIFIER = 1F;

	public SacrificePendantItem(final String baseName) {
		super(baseName);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(final ItemStack stack, final World world, final List<String> list, final ITooltipFlag flags) {
		// The integration line is checked each time the tooltip is built, so it always reflects
		// the loaded mods.
		if (ModLoadCache.isLoaded("bloodmagic")) {
			list.add(I18n.func_135052_a("modtooltip.integration.bloodmagic"));
		} else {
			list.add(I18n.func_135052_a("modtooltip.integration.nomod"));
		}
		// The blank line keeps the integration note apart from the superclass's lines that follow.
		list.add("");
		super.func_77624_a(stack, world, list, flags);

	}

	@Override
	@SideOnly(Side.CLIENT)
	@ParametersAreNonnullByDefault
	public boolean showsBindInfo(ItemStack stack, @Nullable World world, List<String> tip, ITooltipFlag advanced) {
		// Bind info is shown for every pendant, bound or not.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	@ParametersAreNonnullByDefault
	public void addBindInfoTooltip(ItemStack stack, @Nullable World world, List<String> tip, ITooltipFlag advanced) {
		addBindInfo(tip, stack);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getShiftBindText() {
		return I18n.func_135052_a("reliquary.tooltip.shiftbind");
	}

	/**
	 * Restricts the pendant to the amulet slot.
	 */
	public BaubleType getBaubleType(ItemStack stack) {
		return BaubleType.AMULET;
	}

	@Override
	public IRarity getForgeRarity(ItemStack stack) {
		// Rarity follows the relic type, not a fixed value.
		return getRelicType().rarity;
	}
}
