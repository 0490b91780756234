/*
 * Pushes a progress value into the player's quest data for every CountTask in the server quest
 * file, keeping the task list in a shared static field. ClearFileCacheEvent empties that field, so
 * the next update collects the tasks again.
 */
package unnamed;

import com.feed_the_beast.ftbquests.events.ClearFileCacheEvent;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class QuestProgressHandler {

	public static final QuestProgressHandler INSTANCE = new QuestProgressHandler();

	public static List<CountTask> countTasks;

	public void updateProgress(EntityPlayerMP player, int progress) {
		QuestData data = ServerQuestFile.INSTANCE.getData(player);
		// The list is filled even when the player has no data, since this runs before the null
		// check.
		if (countTasks == null) {
			countTasks = ServerQuestFile.INSTANCE.collect(CountTask.class);
		}
		if (data == null) {
			return;
		}
		for (CountTask task : countTasks) {
			CountTask.CountTaskData taskData = (CountTask.CountTaskData) data.getTaskData(task);
			// Each task's data is cast to CountTaskData, and the same false flag goes with every
			// update.
			taskData.setProgressIfIncomplete(progress, false);
		}
	}

	@SubscribeEvent
	public static void onClearFileCache(ClearFileCacheEvent event) {
		countTasks = null;
	}
}
