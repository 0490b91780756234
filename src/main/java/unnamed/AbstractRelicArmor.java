/*
 * Base class for armor pieces that act as Botania relics. On each func_77663_a call on the server,
 * it hands the stack and the player carrying it to updateRelic. Tooltips gain bind details from
 * addBindInfo. Rarity comes from BotaniaAPI.rarityRelic. The entity lifespan is fixed to the one
 * used by AbstractRelicItem.
 */
package unnamed;

import com.dravinix.botania_reliquary.items.AbstractRelicItem;
import com.dravinix.botania_reliquary.items.IRelic;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import vazkii.botania.api.BotaniaAPI;

public abstract class AbstractRelicArmor extends com.dravinix.botania_reliquary.items.TooltipSetArmorItem
        implements IRelic {
    public AbstractRelicArmor(EntityEquipmentSlot type, String name, ItemArmor.ArmorMaterial mat) {
        super(type, name, mat);
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        // The parent logic runs first. Relic upkeep follows only when world.field_72995_K is false
        // and the entity is an EntityPlayer; other entities are ignored.
        super.func_77663_a(stack, world, entity, slot, isSelected);
        if (!world.field_72995_K && entity instanceof EntityPlayer) {
            updateRelic(stack, (EntityPlayer) entity, false);
        }
    }

    @Override
    public IRarity getForgeRarity(ItemStack stack) {
        return BotaniaAPI.rarityRelic;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void addInformation(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
        // The parent's tooltip lines are added first, so the bind details always come after them.
        super.addInformation(stack, world, tooltip, flag);
        addBindInfo(tooltip, stack);
    }

    @Override
    public final int getEntityLifespan(ItemStack itemStack, World world) {
        return AbstractRelicItem.LIFESPAN;
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }
}
