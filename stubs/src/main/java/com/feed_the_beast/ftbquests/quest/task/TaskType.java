// Stand-in for FTB Quests' task type: a registry entry (by id) that makes tasks of one kind for a quest.
package com.feed_the_beast.ftbquests.quest.task;

import com.feed_the_beast.ftblib.lib.icon.Icon;
import com.feed_the_beast.ftbquests.quest.Quest;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class TaskType extends IForgeRegistryEntry.Impl<TaskType> {
    public final Provider provider;
    public Icon icon;

    public TaskType(Provider provider) {
        this.provider = provider;
    }

    public TaskType setIcon(Icon icon) {
        this.icon = icon;
        return this;
    }

    /** Makes a task of this type in a quest. */
    public interface Provider {
        Task create(Quest quest);
    }
}
