package unnamed;

import com.feed_the_beast.ftbquests.quest.task.TaskType;

public class boREALISSUreLIq extends BorealisTasks {

    // Set in registerTasks together with collectPumpkins.
    public static TaskType boRealiSSuRELIQ;
}
