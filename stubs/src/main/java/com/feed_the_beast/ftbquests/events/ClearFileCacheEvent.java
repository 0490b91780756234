// Stand-in for FTB Quests' event posted when the quest file drops its cached data.
package com.feed_the_beast.ftbquests.events;

import com.feed_the_beast.ftbquests.quest.ServerQuestFile;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ClearFileCacheEvent extends Event {
    public final ServerQuestFile file;

    public ClearFileCacheEvent(ServerQuestFile file) {
        this.file = file;
    }
}
