// Stand-in for JEI's drawable: a sized picture; drawing does nothing here.
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
    int getWidth();

    int getHeight();

    void draw(Minecraft minecraft, int xOffset, int yOffset);
}
