// Stand-in for Forge's model registry event: fired so mods map their items to model locations.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
