// Stand-in for FTB Quests' progress data of one player: task data per task, made on first use.
package com.feed_the_beast.ftbquests.quest;

import java.util.HashMap;
import java.util.Map;

import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;

public class QuestData {
    private final Map<Task, TaskData<?>> taskData = new HashMap<>();

    public TaskData<?> getTaskData(Task task) {
        return taskData.computeIfAbsent(task, t -> t.createData(this));
    }
}
