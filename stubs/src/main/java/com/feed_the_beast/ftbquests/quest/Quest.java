// Stand-in for an FTB Quests quest: holds its tasks.
package com.feed_the_beast.ftbquests.quest;

import java.util.ArrayList;
import java.util.List;

import com.feed_the_beast.ftbquests.quest.task.Task;

public class Quest {
    public final List<Task> tasks = new ArrayList<>();
}
