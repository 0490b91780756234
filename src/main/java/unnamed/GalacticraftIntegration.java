/*
 * Hooks the divine oxygen tank into Galacticraft over the mod-loading stages. registerItems adds
 * an OxygenTankItem named "divine_oxygen_tank", init registers
 * BorealisItems.Entry.DIVINE_OXYGEN_TANK as Galacticraft gear, and initClient adds the tank render
 * layer to the player models. Each override calls the IntegrationBase version first.
 */
package unnamed;

import micdoodle8.mods.galacticraft.api.GalacticraftRegistry;
import micdoodle8.mods.galacticraft.api.item.EnumExtendedInventorySlot;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class GalacticraftIntegration extends IntegrationBase {
    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        // The same gear id is registered for both the left and the right tank slot, so the item is
        // accepted on either side.
        GalacticraftRegistry.registerGear(DivineOxygenTank.GEAR_ID, EnumExtendedInventorySlot.LEFT_TANK, BorealisItems.Entry.DIVINE_OXYGEN_TANK);
        GalacticraftRegistry.registerGear(DivineOxygenTank.GEAR_ID, EnumExtendedInventorySlot.RIGHT_TANK, BorealisItems.Entry.DIVINE_OXYGEN_TANK);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void initClient(FMLInitializationEvent event) {
        super.initClient(event);
        // Each skin's renderer gets its own layer, drawn with that renderer's model.
        RenderPlayer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
        renderer.func_177094_a(new OxygenTankLayer(renderer));
        renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim");
        renderer.func_177094_a(new OxygenTankLayer(renderer));
    }

    @Override
    public void registerItems(RegistryEvent.Register<Item> event) {
        super.registerItems(event);
        event.getRegistry().register(new OxygenTankItem("divine_oxygen_tank"));
    }
}
