// Stand-in for an FTB Quests task: belongs to a quest, saves its settings, makes per-player task data.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;

import net.minecraft.nbt.NBTTagCompound;

public abstract class Task {
    public final Quest quest;

    /** The task joins its quest's task list. */
    public Task(Quest quest) {
        this.quest = quest;
        if (quest != null) quest.tasks.add(this);
    }

    public long getMaxProgress() {
        return 1L;
    }

    public void writeData(NBTTagCompound nbt) {
    }

    public void readData(NBTTagCompound nbt) {
    }

    public void writeNetData(DataOut data) {
    }

    public void readNetData(DataIn data) {
    }

    public void getConfig(ConfigGroup config) {
    }

    public abstract TaskType getType();

    public abstract TaskData<?> createData(QuestData data);
}
