package unnamed;

import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.task.Task;

public class BOREAlIssurelIq extends CountTask {

    public BOREAlIssurelIq(Quest q) {
        super(q);
    }

    public static class BORealissUreLiq<T extends Task> extends CountTaskData<T> {
        public BORealissUreLiq(T task, QuestData data) {
            super(task, data);
        }

        public void boRealiSSuRELIQ(int progress, boolean notify) {
            setProgressIfIncomplete(progress, notify);
        }
    }
}
