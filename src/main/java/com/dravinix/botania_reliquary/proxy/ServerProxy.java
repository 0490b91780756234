package com.dravinix.botania_reliquary.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import unnamed.ConfigHandler;
import unnamed.ServerSettings;

/**
 * The dedicated server's proxy: it reads the config as the client proxy does, before the tiles and
 * the registry events that depend on the tier.
 */
public class ServerProxy extends CommonProxy {
    /**
     * One settings object per proxy; getServerSettings always returns this same instance.
     */
    private final ServerSettings serverSettings = new ServerSettings();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        // Loaded after the common preInit has run, so that step cannot see values from the file.
        ConfigHandler.loadConfig(event.getSuggestedConfigurationFile());
    }

    @Override
    public ServerSettings getServerSettings() {
        return serverSettings;
    }
}
