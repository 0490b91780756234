/*
 * Client screen for the weapon workbench that draws a 230 by 212 background centred on the screen.
 * In the foreground it draws a 16 by 36 energy bar at (27, 38) built from 4 px segments, an icon
 * when there are no results and a progress strip. It shows the energy tooltip while the mouse is
 * over the bar.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import ru.nikitavov.starngelib.api.gui.GuiForTileUpgrade;
import ru.nikitavov.starngelib.core.component.EnergyComponent;
import ru.nikitavov.starngelib.util.render.GuiRenderUtil;

@SideOnly(Side.CLIENT)
public class WeaponWorkbenchGui extends GuiForTileUpgrade<TileWeaponWorkbench, WeaponWorkbenchContainer> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/gui/container/weapon_workbench.png");

    public WeaponWorkbenchGui(EntityPlayer player, TileWeaponWorkbench tile) {
        super(player, tile, new WeaponWorkbenchContainer(player, tile), TEXTURE);
        this.field_146999_f = 230;
        this.field_147000_g = 212;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        drawTip(mouseX, mouseY);
    }

    @Override
    protected void drawTip(int mouseX, int mouseY) {
        super.drawTip(mouseX, mouseY);

        // The bounds are exclusive, so the hit box covers x 28 to 42 and y 39 to 73 from the GUI
        // origin, just inside the energy bar.
        if(mouseX > field_147003_i + 27 && mouseX < field_147003_i + 27 + 16 && mouseY > field_147009_r + 38 && mouseY < field_147009_r + 38 + 36) {
            drawEnergyTip(mouseX, mouseY);
        }
    }


    protected void drawEnergyTip(int mouseX, int mouseY) {
        List list = new ArrayList();
        EnergyComponent component = tile.getEnergy();
        // Puts the stored energy and capacity into the tip.energy.skin translation as the single
        // tooltip line.
        list.add(I18n.func_135052_a("tip.energy.skin", component.getAmountEnergy(), component.getCapacity()));
        func_146283_a(list, mouseX, mouseY);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

        GlStateManager.func_179147_l();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glColor4f(1f, 1f, 1f, 1f);
        // Draws at (width - 230) / 2, (height - 212) / 2, for example x 45 on a 320-wide screen.
        this.func_73729_b((this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2, 0, 0, this.field_146999_f, this.field_147000_g);
        GlStateManager.func_179084_k();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {

        super.func_146979_b(mouseX, mouseY);

        drawEnergyBar();

        if(tile.getResults().isEmpty()) {
            // The 16 by 16 icon from texture (0, 216) appears at (67, 38) only while the tile
            // reports no results.
            GuiRenderUtil.drawTexturedModalRect(67
                    , 38, 0, 216, 16, 16, field_73735_i);
        }
        // Example: progress at half of MAX_PROGRESS draws 35 of the 70 px width; at 0 nothing is
        // drawn.
        float progressRatio = tile.progress / (float) WeaponWorkbenchTile.MAX_PROGRESS;
        if(progressRatio > 0f) {
            GuiRenderUtil.drawTexturedModalRect(87,
                    44,
                    16, 212,
                    70f * progressRatio, 44f,
                    field_73735_i);
        }

    }

    protected void drawEnergyBar() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

        EnergyComponent component = tile.getEnergy();
        int energy = component.getAmountEnergy();
        int maxEnergy = component.getCapacity();

        // A zero capacity gives an empty bar instead of dividing by zero; full energy gives 36 px,
        // that is 9 segments in rows 0 to 8.
        int barHeight = Math.round(36f * (maxEnergy == 0 ? 0.0F : (float) energy / maxEnergy));
        int fullIcons = barHeight / 4;
        // The bar fills from the bottom. firstFullRow + fullIcons is always 9, so the full segments
        // take rows firstFullRow to 8.
        int firstFullRow = 9 - fullIcons;

        // Example: 30 of 100 energy gives round(10.8) = 11 px, so 2 full rows (7 and 8) and a
        // remainder of 3.
        int remValue = barHeight % 4;

        for (int i = firstFullRow; i < firstFullRow + fullIcons; i++)
            this.func_73729_b(27, 38 + i * 4, 0, 212, 16, 4);
        if(remValue > 0) {
            // The partial segment sits just above the full ones. For example, 50 of 100 energy
            // gives barHeight 18: 4 full rows (5 to 8) and 2 px drawn at y 56.
            this.func_73729_b(27, 38 + firstFullRow * 4 - remValue, 0, 216 - remValue, 16, remValue);
        }
    }
}
