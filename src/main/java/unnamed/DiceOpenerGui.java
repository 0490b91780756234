/*
 * Draws the dice opener's screen from the state of its DiceOpenerTile, which the GUI only reads.
 * The constructor builds the matching container and picks one of two textures by
 * ModConfig.featureLevel. func_146976_a draws the texture, and func_146979_b adds the energy bar,
 * the progress arrow and the animated booster icons. func_73863_a renders the screen first and
 * then calls drawTip. drawTip shows tooltips over the energy bar, over the booster column and over
 * empty slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.nikitavov.starngelib.api.gui.GuiForTileUpgrade;
import ru.nikitavov.starngelib.util.render.GuiRenderUtil;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class DiceOpenerGui extends GuiForTileUpgrade<DiceOpenerTile, DiceOpenerContainer> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("botania_reliquary", "textures/gui/container/dice_opener.png");
    public static final ResourceLocation UPGRADES_TEXTURE = new ResourceLocation("botania_reliquary", "textures/gui/container/dice_opener_upgrades.png");
    /**
     * Each entry is {x, y, width, height}, added to field_147003_i and field_147009_r in the hover
     * test. The index order matches the switch in drawSlotTips: fuel, booster, booster in use,
     * dice, result, upgrade.
     */
    public static final int[][] SLOTS = new int[][]{ {26, 77, 18, 18}, {46, 77, 18, 18}, {46, 37, 18, 18}, {86, 57, 18, 18}, {144, 55, 22, 22}, {186, 37, 18, 58}};

    public DiceOpenerGui(EntityPlayer player, DiceOpenerTile tile) {
        // Uses the same featureLevel threshold of 11 as the upgrade-slot tip, so that tip only
        // appears with the texture that shows the slot.
        super(player, tile, new DiceOpenerContainer(player, tile), ModConfig.featureLevel >= 11 ? UPGRADES_TEXTURE : TEXTURE);
        field_146999_f = 230;
        field_147000_g = 212;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Called after the super render so the tooltips are drawn on top of everything else.
        drawTip(mouseX, mouseY);
    }

    @Override
    protected void drawTip(int mouseX, int mouseY) {
        super.drawTip(mouseX, mouseY);

        // energy
        if(mouseX > field_147003_i + 27 && mouseX < field_147003_i + 27 + 16
                && mouseY > field_147009_r + 38 && mouseY < field_147009_r + 38 + 36)
            drawEnergyTip(mouseX, mouseY);

        // boosters
        if(mouseX > field_147003_i + 65 && mouseX < field_147003_i + 65 + 5
                && mouseY > field_147009_r + 36 && mouseY < field_147009_r + 36 + 20)
            drawBoosterTip(mouseX, mouseY);

        drawSlotTips(mouseX, mouseY);
    }

    protected void drawEnergyTip(int mouseX, int mouseY) {
        List<String> list = new ArrayList<>();
        list.add(I18n.func_135052_a("tip.energy.seraph_part", tile.energyComponent.getAmountEnergy(), tile.energyComponent.getCapacity()));
        func_146283_a(list, mouseX, mouseY);
    }

    protected void drawBoosterTip(int mouseX, int mouseY) {
        List<String> list = new ArrayList<>();
        list.add(I18n.func_135052_a("tip.dice_opener.boosters", tile.boostersLeft, DiceOpenerTile.BOOSTERS_PER_ITEM));
        func_146283_a(list, mouseX, mouseY);
    }

    protected void drawSlotTips(int mouseX, int mouseY) {
        // A slot gets a tip only while it is empty. Slot 5 also needs featureLevel 11 or higher,
        // and otherwise it is skipped.
        for(int i = 0; i < SLOTS.length; i++)
        {
            int[] bounds = SLOTS[i];
            switch(i) {
                case 0:
                    if (!tile.fuelSlot.isEmpty()) continue;
                    break;
                case 1:
                    if (!tile.boosterSlot.isEmpty()) continue;
                    break;
                case 2:
                    if (!tile.boosterInUseSlot.isEmpty()) continue;
                    break;
                case 3:
                    if (!tile.diceSlot.isEmpty()) continue;
                    break;
                case 4:
                    if (!tile.resultSlot.isEmpty()) continue;
                    break;
                case 5:
                    if (ModConfig.featureLevel >= 11 && tile.upgradeSlot.isEmpty()) break;
                    else {
                        continue;
                    }
            }

            if(mouseX > field_147003_i + bounds[0] && mouseX < field_147003_i + bounds[0] + bounds[2]
                    && mouseY > field_147009_r + bounds[1] && mouseY < field_147009_r + bounds[1] + bounds[3])
                drawSlotTip(i, mouseX, mouseY);
        }
    }

    protected void drawSlotTip(int slot, int mouseX, int mouseY) {
        List<String> list = new ArrayList<>();

        // Nothing is drawn unless the base key exists. After it come lines .0, .1 and so on,
        // stopping at the first missing key, for at most 21 lines.
        if(I18n.func_188566_a("tip.dice_opener.slot" + slot)) {

            list.add(I18n.func_135052_a("tip.dice_opener.slot" + slot));

            for(int i = 0; i < 20; i++) {
                if (I18n.func_188566_a("tip.dice_opener.slot" + slot + "." + i))
                    list.add(I18n.func_135052_a("tip.dice_opener.slot" + slot + "." + i));
                else break;
            }

            func_146283_a(list, mouseX, mouseY);
        }
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179147_l();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glColor4f(1F, 1F, 1F, 1.0F);
        func_73729_b((this.field_146294_l - this.field_146999_f) / 2, (this.field_146295_m - this.field_147000_g) / 2, 0, 0, this.field_146999_f, this.field_147000_g);
        GlStateManager.func_179084_k();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);

        drawEnergyBar();

        // For example, progress 50 of a maximum of 100 gives 0.5, so the arrow is drawn 15 of its
        // 30 pixels wide.
        float progress = ((float) tile.progress) / (float) tile.getMaxProgress();
        if(progress > 0) {
            GuiRenderUtil.drawTexturedModalRect(109, 60, 0, 212, 30F * progress, 12, field_73735_i);
        }

        // The icon count is capped at BOOSTERS_PER_ITEM. The icons stack upward 5 pixels apart
        // from y 51.
        int boosters = Math.min(tile.boostersLeft, DiceOpenerTile.BOOSTERS_PER_ITEM);
        if(boosters > 0)
        {
            // Steps through six texture rows, changing every 5 ticks. At tick 37, 37 / 5 = 7 and 7
            // % 6 = 1, so the row starts at v 217.
            int animState = (ClientTickHandler.ticksInGame / 5) % 6;
            for(int i = 0; i < boosters; i++) {
                GuiRenderUtil.drawTexturedModalRect(65, 51 - i * 5, 30, 212 + animState * 5, 5, 5, field_73735_i);
            }
        }
    }

    protected void drawEnergyBar() {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        int energy = tile.energyComponent.getAmountEnergy();
        int max = tile.energyComponent.getCapacity();
        // The check on a capacity of 0 avoids dividing by zero and leaves an empty bar.
        float frac = max == 0 ? 0 : (float) energy / max;
        // The bar is at most 36 px tall, for example half energy gives 18. Both the screen
        // position and the texture are offset by barHeight, so the bar fills from the bottom.
        int barHeight = Math.round(36 * frac);
        func_73729_b(27, 74 - barHeight, 35, 248 - barHeight, 16, barHeight);
    }
}
