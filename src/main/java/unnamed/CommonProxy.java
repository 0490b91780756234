/*
 * Default proxy whose lifecycle hooks do nothing; the event form of preInit forwards to the
 * no-argument preInit, so a subclass can override either one. Client and server settings are null
 * here, while every proxy owns handler settings.
 */
package unnamed;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class CommonProxy {

	/**
	 * Created with the proxy and returned unchanged by getHandlerSettings.
	 */
	private final HandlerSettings handlerSettings = new HandlerSettings();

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

	public void serverStarting(FMLServerStartingEvent event) {
	}

	// Each side hands out only its own settings; the other side's stay null.
	public ClientSettings getClientSettings() {
		return null;
	}

	public ServerSettings getServerSettings() {
		return null;
	}

	public HandlerSettings getHandlerSettings() {
		return handlerSettings;
	}

	/**
	 * Runs on a client when a seraph's spawn data arrives.
	 */
	public void handleSpawnData(EntitySeraph seraph) {
	}
}
