/*
 * Supplies default client-side drawing for Botania baubles worn on a player. onPlayerBaubleRender
 * reacts only to the BODY render type and dispatches on getRenderSlot, which defaults to AMULET.
 * Implementers must supply getSprites and may override getRenderSlot, getTexture and getModel. The
 * belt path binds getTexture and draws one part of getModel, the amulet path draws each sprite as
 * a thin 3D icon, and the head path draws nothing.
 */
package unnamed;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import vazkii.botania.api.item.IBaubleRender;
import vazkii.botania.client.core.helper.IconHelper;

public interface ArmorBaubleRender extends IBaubleRender {
    /**
     * getRenderSlot picks one of these, and onPlayerBaubleRender maps it to a render method.
     */
    enum RenderSlot {
        AMULET, BELT, HEAD;
    }

    @SideOnly(Side.CLIENT)
    @Override
    default void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IBaubleRender.RenderType type, float partialTicks) {
        // Only the BODY type draws anything; a HEAD slot is dispatched from this pass as well.
        if(type != IBaubleRender.RenderType.BODY)
            return;
        switch (getRenderSlot()) {
            case BELT:
                renderBelt(stack, player, partialTicks);
                break;
            case HEAD:
                renderHead(stack, player, partialTicks);
                break;
            case AMULET:
                renderAmulet(stack, player, partialTicks);
        }
    }

    @SideOnly(Side.CLIENT)
    default void renderBelt(ItemStack stack, EntityPlayer player, float partialTicks) {
        // Binding and the sneak and offset transforms run before the model check, so with the
        // default null model only GL state changes.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(getTexture());
        IBaubleRender.Helper.rotateIfSneaking(player);
        GlStateManager.func_179109_b(0F, 0.2F, 0F);

        // 1/16 converts model pixel units to block units, and 1.05 enlarges that by 5%, giving
        // 0.065625.
        float scale = 0.0625F * 1.05F;
        GlStateManager.func_179152_a(scale, scale, scale);

        ModelBiped model = getModel();
        if(model == null)
            return;

        model.field_78115_e.func_78785_a(1F);
    }

    @SideOnly(Side.CLIENT)
    default void renderHead(ItemStack stack, EntityPlayer player, float partialTicks) {
        // NO-OP
    }

    @SideOnly(Side.CLIENT)
    default void renderAmulet(ItemStack stack, EntityPlayer player, float partialTicks) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

        IBaubleRender.Helper.rotateIfSneaking(player);

        // True when the chest slot holds an item; the amulet is then pushed out to z 0.2 instead
        // of 0.15.
        boolean hasArm = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
        GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
        GlStateManager.func_179109_b(-0.26F, -0.4F, hasArm ? 0.2F : 0.15F);

        GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
        for (TextureAtlasSprite icon : getSprites()) {
            float minU = icon.func_94209_e();
            float maxU = icon.func_94212_f();
            float minV = icon.func_94206_g();
            float maxV = icon.func_94210_h();

            // Draws the sprite with a depth of 1/32, using the sprite's own pixel width and
            // height.
            IconHelper.renderIconIn3D(Tessellator.func_178181_a(), maxU, minV, minU, maxV, icon.func_94211_a(), icon.func_94216_b(), 1F / 32F);

            // The colour comes from the item colour handler for tint index 1 of this stack.
            Color color = new Color(Minecraft.func_71410_x().getItemColors().func_186728_a(stack, 1));
            GL11.glColor3ub((byte) color.getRed(), (byte) color.getGreen(), (byte) color.getBlue());

            // full-bright lightmap coordinates
            int brightness = 15728880;
            // 15728880 is 0xF000F0, so lightX = 15728880 % 65536 = 240 and
            // lightY = 15728880 / 65536 = 240, the maximum value for both lightmap coordinates.
            int lightX = brightness % 65536;
            int lightY = brightness / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX, lightY);
        }
        // Resets the GL colour to white so the last sprite's tint does not carry into later
        // rendering.
        GL11.glColor3ub((byte) 0xFF, (byte) 0xFF, (byte) 0xFF);
    }

    /**
     * renderAmulet draws these in array order under the same transform; the array is iterated
     * directly, so it must not be null.
     */
    @SideOnly(Side.CLIENT)
    TextureAtlasSprite[] getSprites();

    @SideOnly(Side.CLIENT)
    default RenderSlot getRenderSlot() {
        return RenderSlot.AMULET;
    }

    @SideOnly(Side.CLIENT)
    default ResourceLocation getTexture() {
        return null;
    }

    @SideOnly(Side.CLIENT)
    default ModelBiped getModel() {
        return null;
    }
}
