package unnamed;

import com.feed_the_beast.ftbquests.events.ClearFileCacheEvent;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class QuestProgressHandler {

	public static final QuestProgressHandler INSTANCE = new QuestProgressHandler();

	public static List<BOREAlIssurelIq> questTypes;

	public void updateProgress(EntityPlayerMP player, int inc) {
		QuestData data = ServerQuestFile.INSTANCE.getData(player);
		// The task list is collected lazily on first use and reused until the quest file cache is
		// cleared.
		if (questTypes == null) {
			questTypes = ServerQuestFile.INSTANCE.collect(BOREAlIssurelIq.class);
		}
		// The list is filled even when this player has no quest data.
		if (data == null) {
			return;
		}
		for (BOREAlIssurelIq task : questTypes) {
			// Every collected task's data is assumed to be of this type; any other type makes the
			// cast throw.
			BOREAlIssurelIq.BORealissUreLiq taskData = (BOREAlIssurelIq.BORealissUreLiq) data.getTaskData(task);
			taskData.boRealiSSuRELIQ(inc, false);
		}
	}

	@SubscribeEvent
	public static void onClearFileCache(ClearFileCacheEvent event) {
		questTypes = null;
	}
}
