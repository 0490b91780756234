package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Empty hooks meant to be overridden per side; the event form of pre-init delegates to the
 * no-argument form.
 */
public class CommonProxy {

	public void preInit(FMLPreInitializationEvent event) {
		this.preInit();
	}

	public void init(FMLInitializationEvent event) {
	}
	public void initClient(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}
	public void preInit() {
	}

	public void registerItems(RegistryEvent.Register<Item> event) {
	}

}
