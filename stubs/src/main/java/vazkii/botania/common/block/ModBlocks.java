// Stand-in for Botania's block holder: its blocks, registered under the botania mod id.
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "botania")
public final class ModBlocks {
    public static final Block pylon = new BlockPylon();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(pylon);
    }
}
