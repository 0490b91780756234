package unnamed;

import com.feed_the_beast.ftbquests.quest.task.TaskType;

public class boREALISSUreLIq extends BorealisTasks {

    public static TaskType boRealiSSuRELIQ;
}
