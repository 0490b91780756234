/*
 * A GUI over a RelicContainer built for the given player, drawn with the blackhole texture. The
 * constructor hands TEXTURE and a new container to CustomGui, then sets field_146999_f and
 * field_147000_g to 230 and 187. Each render call runs func_146276_q_, the parent render, drawTip
 * and func_191948_b, in that order.
 */
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.nikitavov.starngelib.api.gui.CustomGui;

public class BlackHoleGui extends CustomGui<RelicContainer> {
	
    protected final EntityPlayer player;
    private static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/gui/itemcontainer/blackhole.png");

    public BlackHoleGui(EntityPlayer entityPlayer) {
        super(TEXTURE, new RelicContainer(entityPlayer));
        player = entityPlayer;
        field_146999_f = 230;
        field_147000_g = 187;
    }

    /**
     * Draws the I18n-translated result of player.field_71071_by.func_70005_c_() at (x, y) in
     * color. It then resets the GL colour to opaque white and binds TEXTURE again, so any drawing
     * after it starts untinted and on this texture.
     */
    protected void drawPlayerName(int mouseX, int mouseY, int textureWidth, int x, int y, int color) {
        super.func_146979_b(mouseX, mouseY);
        field_146289_q.func_175065_a(I18n.func_135052_a(player.field_71071_by.func_70005_c_()), x, y, color, true);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // drawTip runs after the parent render, so it is drawn over it.
        drawTip(mouseX, mouseY);
        func_191948_b(mouseX, mouseY);
    }

}
