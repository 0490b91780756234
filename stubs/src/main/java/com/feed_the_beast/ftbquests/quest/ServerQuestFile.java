// Stand-in for FTB Quests' server quest file: the quests, and the quest data of each player.
package com.feed_the_beast.ftbquests.quest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.feed_the_beast.ftbquests.events.ClearFileCacheEvent;
import com.feed_the_beast.ftbquests.quest.task.Task;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;

public class ServerQuestFile {
    public static final ServerQuestFile INSTANCE = new ServerQuestFile();

    public final List<Quest> quests = new ArrayList<>();
    private final Map<UUID, QuestData> playerData = new HashMap<>();

    public QuestData getData(EntityPlayerMP player) {
        return playerData.computeIfAbsent(player.func_110124_au(), id -> new QuestData());
    }

    /** Every task of the file that is an instance of the class. */
    public <T> List<T> collect(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Quest quest : quests)
            for (Task task : quest.tasks)
                if (type.isInstance(task)) out.add(type.cast(task));
        return out;
    }

    public void clearCachedData() {
        MinecraftForge.EVENT_BUS.post(new ClearFileCacheEvent(this));
    }
}
