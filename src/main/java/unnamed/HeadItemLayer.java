package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * An implementation of a {@link LayerRenderer} which renders a provided item stack as though it was a player hat.
 */
@ParametersAreNonnullByDefault
public class HeadItemLayer implements LayerRenderer<EntityPlayer>
{
    /**
     * Keys are lowercased user names, so lookups ignore case; entries may map to null.
     */
    private static final Map<String, HeadItemProvider> headItems = new HashMap<>();

    public static void clearHeadItems()
    {
        headItems.clear();
    }

    @Nullable
    public static HeadItemProvider getHeadItem(@Nullable String user)
    {
        if(user == null)
            return null;

        // The mapping function returns null, so computeIfAbsent inserts nothing and an unknown
        // user yields null.
        return headItems.computeIfAbsent(user.toLowerCase(), key -> null);
    }

    public static void removeHeadItem(@Nullable String user)
    {
        if(user == null)
            return;

        headItems.remove(user.toLowerCase());
    }

    public static void setHeadItem(@Nullable String user, @Nullable HeadItemProvider item)
    {
        if(user == null)
            return;

        // A null item is stored as is and reads back as no hat, same as removal.
        headItems.put(user.toLowerCase(), item);
    }

    /**
     * Render the layer to the model.
     *
     * @param player           The entity being rendered.
     * @param limbSwing        The limbSwing parameter send to the layer method.
     * @param limbSwingAmount  The limbSwingAmount parameter send to the layer method.
     * @param partialTicks     The partialTicks parameter send to the layer method.
     * @param ageInTicks       The ageInTicks parameter send to the layer method.
     * @param netHeadYaw       The netHeadYaw parameter send to the layer method.
     * @param headPitch        The headPitch parameter send to the layer method.
     * @param scale            The scale parameter send to the layer method.
     */
    public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Players without a registered provider get no hat layer.
        HeadItemProvider item = getHeadItem(player.func_70005_c_());
        if(item == null)
            return;

        // Interpolates head yaw, body yaw and pitch between the previous and current tick by
        // partialTicks to avoid jitter.
        float headYaw = player.field_70758_at + (player.field_70759_as - player.field_70758_at) * partialTicks;
        float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;

        GlStateManager.func_179094_E();

        GlStateManager.func_179139_a(0.75D, 0.75D, 0.75D);


        // Undoes the body yaw, then applies head yaw and pitch about the axes the item sits on;
        // order matters because each rotation acts in the frame left by the previous one.
        GlStateManager.func_179114_b(bodyYaw, 0.0F, -1.0F, 0.0F);
        GlStateManager.func_179114_b(headYaw - 270.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(pitch, 0.0F, 0.0F, 1.0F);

        // Fixed turns orient the item for the HEAD transform rather than upside down or sideways.
        GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);

        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

        GlStateManager.func_179137_b(0.0D, 0.4D, 0.0D);
        // Sneaking lowers the head, so the hat is moved down with it.
        if(player.func_70093_af())
        {
            GlStateManager.func_179137_b(0.0D, -0.25D, 0.0D);
        }

        Minecraft.func_71410_x().func_175599_af().func_181564_a(item.getItem(), ItemCameraTransforms.TransformType.HEAD);

        GlStateManager.func_179121_F();
    }

    /**
     * Whether this layer's textures are combined with the entity's textures.
     *
     * @return Always false.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
