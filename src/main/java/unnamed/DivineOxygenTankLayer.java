/*
 * A player render layer that draws up to two oxygen tank parts when Galacticraft gear data shows
 * DivineOxygenTank.GEAR_ID in the left or the right tank slot. The constructor builds two
 * ModelRenderer parts on the renderer's own model with the same shape arguments; they sit at x 2.0
 * and x -2.0. On each frame renderTanks re-syncs both parts from the model's field_78115_e and
 * sets a shared offset pair that depends on field_78117_n. renderTank then draws each fitted side
 * inside its own func_179094_E/func_179121_F pair.
 */
package unnamed;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;
import micdoodle8.mods.galacticraft.core.wrappers.PlayerGearData;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DivineOxygenTankLayer implements LayerRenderer<AbstractClientPlayer> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/model/oxygen/divine_oxygen_tank.png");
    /**
     * Index 0 belongs to TankSide.LEFT and index 1 to RIGHT; renderTank picks the part by this
     * mapping.
     */
    public ModelRenderer[] tankModels;

    private final RenderPlayer playerRenderer;

    /**
     * Both tanks hang off the model of the player renderer the layer is added to, so they follow
     * the pose of the player that renderer draws.
     */
    public DivineOxygenTankLayer(RenderPlayer playerRenderer) {
        tankModels = new ModelRenderer[2];
        float inflate = 0.0F;
        this.playerRenderer = playerRenderer;
        ModelPlayer playerModel = playerRenderer.func_177087_b();
        tankModels[0] = new ModelRenderer(playerModel, 0, 0);
        tankModels[0].func_78787_b(16, 16);
        tankModels[0].func_78790_a(-1.5F, 0.0F, -1.5F, 3, 7, 3, inflate);
        tankModels[0].func_78793_a(2.0F, 2.0F, 3.8F);
        tankModels[0].field_78809_i = true;

        // Identical to index 0 except for the x position: -2.0 instead of 2.0.
        tankModels[1] = new ModelRenderer(playerModel, 0, 0);
        tankModels[1].func_78787_b(16, 16);
        tankModels[1].func_78790_a(-1.5F, 0.0F, -1.5F, 3, 7, 3, inflate);
        tankModels[1].func_78793_a(-2.0F, 2.0F, 3.8F);
        tankModels[1].field_78809_i = true;
    }

    public void renderTanks(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!player.func_82150_aj()) {
            // The gear data is looked up on every frame, and a null result skips all drawing for
            // this player.
            PlayerGearData gearData = GalacticraftCore.proxy.getGearData(player);

            if (gearData != null) {

                // This sync runs before the field_78797_d and field_78798_e assignments below, so
                // those assigned values are the ones in effect when the parts render.
                ModelPlayer.func_178685_a(playerRenderer.func_177087_b().field_78115_e, tankModels[0]);
                ModelPlayer.func_178685_a(playerRenderer.func_177087_b().field_78115_e, tankModels[1]);
                // When field_78117_n is set, both parts get 2.0 and 1.6; otherwise both get 0.5
                // and 0.5. The two tanks always share the same pair.
                if (playerRenderer.func_177087_b().field_78117_n) {
                    tankModels[0].field_78797_d = 2.0F;
                    tankModels[1].field_78797_d = 2.0F;
                    tankModels[0].field_78798_e = 1.6F;
                    tankModels[1].field_78798_e = 1.6F;
                } else {
                    tankModels[0].field_78797_d = 0.5F;
                    tankModels[1].field_78797_d = 0.5F;
                    tankModels[0].field_78798_e = 0.5F;
                    tankModels[1].field_78798_e = 0.5F;
                }
                GlStateManager.func_179091_B();

                // Each slot is checked on its own. Gear with the divine tank in both slots draws
                // both tanks, and gear with it in one slot draws only that side.
                if (gearData.getLeftTank() == DivineOxygenTank.GEAR_ID) {
                    renderTank(TankSide.LEFT, TEXTURE, scale);
                }

                if (gearData.getRightTank() == DivineOxygenTank.GEAR_ID) {
                    renderTank(TankSide.RIGHT, TEXTURE, scale);
                }
            }
        }
    }

    private void renderTank(TankSide side, ResourceLocation texture, float scale) {
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(texture);

        GlStateManager.func_179094_E();


        // Only this first call differs by side: +0.175 for LEFT and -0.175 for RIGHT. The calls
        // after it use the same values for both tanks, and the func_179094_E call above ensures
        // the func_179121_F at the end undoes all of them.
        GlStateManager.func_179109_b(side == TankSide.LEFT ? 0.175F : -0.175F, 0.0F, 0.0F);
        GlStateManager.func_179109_b(0.0F, 0.19F, 0.0F);
        GlStateManager.func_179109_b(0F, 0F, 0.2F);
        GlStateManager.func_179152_a(1.01F, 1.03F, 1.01F);

        // The model's sneak state is the rendered player's, as in renderTanks.
        if (playerRenderer.func_177087_b().field_78117_n) {
            // This extra adjustment reads the same field_78117_n flag that renderTanks used, so
            // the tanks and their offsets stay in the same pose.
            GlStateManager.func_179114_b(29.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179109_b(0F, 0.031F, -0.076F);
        }

        // Calls func_78785_a on tankModels[0] for LEFT or tankModels[1] for RIGHT, using the scale
        // the layer was given.
        tankModels[side == TankSide.LEFT ? 0 : 1].func_78785_a(scale);
        GlStateManager.func_179124_c(1F, 1F, 1F);
        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_177142_b() {
        return true;
    }

    @Override
    public void func_177141_a(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        renderTanks(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    private enum TankSide {
        LEFT,
        RIGHT
    }
}
