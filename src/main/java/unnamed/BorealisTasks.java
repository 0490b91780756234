/*
 * Registers a custom FTB Quests task type for collecting Halloween pumpkins. init subscribes this
 * class and QuestProgressHandler to the Forge event bus. It must run before the TaskType registry
 * event fires, or registerTasks is never called and collectPumpkins stays null.
 */
package unnamed;

import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BorealisTasks {

	public static void init() {
		MinecraftForge.EVENT_BUS.register(BorealisTasks.class);
		MinecraftForge.EVENT_BUS.register(QuestProgressHandler.class);
	}

	public static TaskType collectPumpkins;

	@SubscribeEvent
	public static void registerTasks(RegistryEvent.Register<TaskType> event) {
		// The task type builds HalloweenPumpkinTask instances, uses the given registry name, and
		// sets its icon from a texture path.
		collectPumpkins = new TaskType(HalloweenPumpkinTask::new).setRegistryName("collect_halloween_pumpkins").setIcon(Icon.getIcon("botania_reliquary:textures/item/halloween/coins/pumpkin_not_animated.png"));
		event.getRegistry().register(collectPumpkins);
	}

}
