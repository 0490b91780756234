/*
 * A relic worn in the amulet bauble slot. Using it in the main hand opens its ghost-slot screen.
 * The tooltip always offers extra information behind the shift-bind hint and shows the binding
 * there. Rarity follows the relic type.
 */
package unnamed;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.dravinix.botania_reliquary.items.BaseRelicItem;
import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.nikitavov.starngelib.util.itemutil.NBTTagCompoundHelper;

public class BlackHoleAmuletItem extends BaseRelicItem implements IRelic, IBauble {

    public BlackHoleAmuletItem(String id) {
        super(id);
        // Each constructed instance puts itself on the Forge event bus, so the item should be
        // built once.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // The amulet in the main hand opens its 18 ghost slots (GUI 0), which RelicContainer keeps
        // in the amulet's tag.
        if (hand != EnumHand.MAIN_HAND) return super.func_77659_a(world, player, hand);
        // Only the server opens the GUI; the client still returns success so the use is not passed
        // on.
        if (!world.field_72995_K) player.openGui(BotaniaReliquary.MOD_ID, 0, world, 0, 0, 0);
        // The held stack goes back unchanged; the amulet itself is not used up.
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    private boolean containsItem(ItemStack container, ItemStack stack) {
        NBTTagList items = NBTTagCompoundHelper.ensureTagCompound(container).func_150295_c("items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            ItemStack stored = new ItemStack(item);
            if (stored.func_77973_b() == stack.func_77973_b() && stored.func_77960_j() == stack.func_77960_j()) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean hasExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // Always true, so every amulet shows the shift hint and, once expanded, its binding.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addExtraInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        addBindInfo(tooltip, stack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getExtraInformationHint() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind");
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }

    /**
     * Reads the slot through getAmuletType, so a subclass changes the slot by overriding that one
     * method.
     */
    public BaubleType getBaubleType(ItemStack stack) {
        return getAmuletType();
    }

    public BaubleType getAmuletType() {
        return BaubleType.AMULET;
    }
}
