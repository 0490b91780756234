// Stand-in for FTB Quests' task data: one player's progress on one task, complete at the task's maximum.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftbquests.quest.QuestData;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class TaskData<T extends Task> {
    public final T task;
    public final QuestData data;
    public long progress;

    public TaskData(T task, QuestData data) {
        this.task = task;
        this.data = data;
    }

    public void submitTask(EntityPlayerMP player, ItemStack item) {
    }

    public void setProgress(long value) {
        progress = Math.max(0L, Math.min(value, task.getMaxProgress()));
    }

    public boolean isComplete() {
        return progress >= task.getMaxProgress();
    }
}
