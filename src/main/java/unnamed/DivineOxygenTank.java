/*
 * Galacticraft oxygen tank item that also acts as a divine relic. At construction it sets its
 * creative tab and registry name and adds itself to the model handler's list. During inventory
 * ticks on the server it updates relic binding for the carrying player. Its tooltip sections
 * depend on held keys and on whether the local player is the right one. Both the vanilla and the
 * Forge rarity come from the relic type.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import micdoodle8.mods.galacticraft.core.items.ItemOxygenTank;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DivineOxygenTank extends ItemOxygenTank implements IHasModel, IRelic {

    public static int soulbindLimit = 100;
    public static final int GEAR_ID = 1984;

    public DivineOxygenTank(final String itemName) {
        // The 10 is passed straight to the Galacticraft tank constructor together with the item
        // name.
        super(10, itemName);
        this.func_77637_a(BotaniaReliquary.creativeTab);
        this.setRegistryName(new ResourceLocation("botania_reliquary", itemName));
        this.func_77656_e(10000);
        // Every constructed instance is appended to ModelEventHandler.entries, so building the
        // item twice adds it twice.
        ModelEventHandler.entries.add(this);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Binds like the other relics: on the server, to the player carrying it.
        if (!world.field_72995_K && entity instanceof EntityPlayer) updateRelic(stack, (EntityPlayer) entity, false);
    }


    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> list, ITooltipFlag tooltipFlag) {
        // Each of the two sections shows its full content only while its key is held. Otherwise it
        // shows a single localized hint line.
        if (GuiScreen.func_146272_n())
            addBindTooltip(itemStack, world, list, tooltipFlag);
        else
            IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.shiftbind"), list);

        if (GuiScreen.func_146271_m()) {
            addDescriptionTooltip(itemStack, world, list, tooltipFlag);
        } else
            IRelic.addStringToTooltip(I18n.func_135052_a("reliquary.tooltip.ctrl"), list);

        // Adds a blank line only when the stack's damage value is above zero.
        if (itemStack.func_77952_i() > 0) {
            list.add("");
        }
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addBindTooltip(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag tooltipFlag) {
        addBindInfo(list, stack);
    }

    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public void addDescriptionTooltip(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag tooltipFlag) {
        // When there is no client player, the wrong-player text is shown. The right player sees
        // two description lines, and anyone else sees three wrong-player lines.
        if (Minecraft.func_71410_x().field_71439_g != null && isRightPlayer(Minecraft.func_71410_x().field_71439_g, stack)) {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_oxygen_tank.desc"), list);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_oxygen_tank.desc2"), list);
        } else {
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_oxygen_tank.desc.wrongplayer"), list);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_oxygen_tank.desc2.wrongplayer"), list);
            IRelic.addStringToTooltip(I18n.func_135052_a("item.divine_oxygen_tank.desc3.wrongplayer"), list);
        }
    }


    @Override
    public RelicType getRelicType() {
        return RelicType.DIVINE;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        // This and the Forge rarity method return the same value from RelicType.DIVINE, so both
        // rarity queries agree.
        return getRelicType().rarity;
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return getRelicType().rarity;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void registerModel() {
        // Maps only metadata 0 to the inventory variant of the registry name.
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
    }


}
