/*
 * Belt bauble relic that carries only binding behaviour and rendering data. Its tooltip always
 * shows the bind info and nothing else, and the shift-bind hint comes from a translation key. For
 * rendering it reports the belt slot, a fixed texture and one plain ModelBiped that is created on
 * first request and shared by all instances; it supplies no sprites. Rarity follows the relic
 * type.
 */
package unnamed;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import com.dravinix.botania_reliquary.items.IRelic;
import com.dravinix.botania_reliquary.items.RelicItem;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.IRarity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MinersInsistencyItem extends RelicItem implements IBaubleRelic, IRelic, IBauble {
    public final ResourceLocation texture = new ResourceLocation("botania_reliquary", "textures/model/baubles/oneblock_digger_belt.png");
    private static ModelBiped model;

    public MinersInsistencyItem(String name) {
        super(name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    @ParametersAreNonnullByDefault
    public boolean shouldDisplayBindInfo(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag advanced) {
        // Always true, so the bind-info block appears for every stack.
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    @ParametersAreNonnullByDefault
    public void addTooltip(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag advanced) {
        // Only the bind-info lines are added.
        addBindInfo(list, stack);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public String getShiftBindText() {
        return I18n.func_135052_a("reliquary.tooltip.shiftbind", new Object[0]);
    }

    public BaubleType getBaubleType(ItemStack stack) {
        return BaubleType.BELT;
    }

    @Override
    public IRarity getForgeRarity(final ItemStack stack) {
        return this.getRelicType().rarity;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public TextureAtlasSprite[] getSprites() {
        // Returns a new empty array on each call.
        return new TextureAtlasSprite[0];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Slot getSlot() {
        return IBaubleRelic.Slot.BELT;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getModel() {
        // Created on the first client call and reused after that; the field is static, so every
        // instance shares one model.
        if (model == null) {
            model = new ModelBiped();
        }
        return model;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ResourceLocation getTexture() {
        return texture;
    }

}
