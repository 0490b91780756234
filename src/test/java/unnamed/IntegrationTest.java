/*
 * Checks two integrations against the mod's static tables. A boss loot drop added through the
 * BossLoot call must appear in the Naga's shared drop list, in the boss lootcore's drops and in
 * the entry's drop lists, and it is removed again afterwards. The pumpkin quest task is built from
 * its registered type, placed in the server quest file, and advanced through QuestProgressHandler.
 * Each test that changes shared quest or loot state undoes it in a finally block.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.BotaniaReliquary.ItemHolder.*;

import com.dravinix.botania_reliquary.items.relics.BossLootcore;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.ServerQuestFile;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A CraftTweaker script adds boss loot; FTB Quests counts collected Halloween pumpkins. */
class IntegrationTest {
    @BeforeAll
    static void load() {
        ModFixture.load();
    }

    @Test
    void craftTweakerCallAddsADropToTheBossLootTable() {
        ItemStack loot = new ItemStack(SERAPH_ESSENCE, 2, 1);
        BossLootInstance drop = BossLoot.newLootInstance(() -> loot, 1, 3, 0.5F, 0.1F, 0, false);
        // The list size before adding is the index the new drop must take.
        int index = Boss.NAGA.drops.size();
        BossLoot.NAGA.addDrop(drop);
        try {
            assertSame(drop, Boss.NAGA.drops.get(index));
            // The Naga's boss lootcore opens from this table, and its JEI page lists the drop.
            ItemStack lootcore = new ItemStack(BOSS_LOOTCORE, 1, Boss.NAGA.ordinal());
            assertSame(drop, ((BossLootcore) BOSS_LOOTCORE).getDrops(lootcore).get(index));
            assertSame(loot, new BossLootEntry(Boss.NAGA).getDropLists().get(index).get(0));
            assertFalse(Boss.FROSTMAW.drops.contains(drop));
        } finally {
            // The drop list is shared, so the drop is removed for later tests.
            Boss.NAGA.drops.remove(drop);
        }
    }

    /** The pumpkin task as FTB Quests builds it from its quest file: by its type's id, with its saved count. */
    private static Task pumpkinTask(Quest quest, int count) {
        // Looks the task type up in the registry by the mod's id and the task's name, as a quest
        // file would refer to it.
        TaskType type = ForgeRegistry.get(TaskType.class).getValue(new ResourceLocation(BotaniaReliquary.MOD_ID, "collect_halloween_pumpkins"));
        Task task = type.provider.create(quest);
        NBTTagCompound saved = new NBTTagCompound();
        saved.func_74768_a("count", count);
        // The saved count is read back as the task's target.
        task.readData(saved);
        return task;
    }

    @Test
    void collectedPumpkinsAdvanceTheQuestTaskUntilItIsComplete() {
        WorldServer world = ModFixture.world();
        EntityPlayerMP player = ModFixture.player(world, "Trickster");
        EntityPlayerMP other = ModFixture.player(world, "Treater");
        Quest quest = new Quest();
        Task task = pumpkinTask(quest, 5);
        ServerQuestFile.INSTANCE.quests.add(quest);
        // Reloading the quest file makes the handler collect the tasks again.
        ServerQuestFile.INSTANCE.clearCachedData();
        try {
            // A count of 3 against a target of 5 gives progress 3, not yet complete, and the other
            // player's progress stays 0.
            QuestProgressHandler.INSTANCE.updateProgress(player, 3);
            TaskData<?> data = ServerQuestFile.INSTANCE.getData(player).getTaskData(task);
            assertEquals(3, data.progress);
            assertFalse(data.isComplete());
            assertEquals(0, ServerQuestFile.INSTANCE.getData(other).getTaskData(task).progress);

            QuestProgressHandler.INSTANCE.updateProgress(player, 5);
            assertTrue(data.isComplete());
            // A later, smaller count leaves the progress at 5.
            QuestProgressHandler.INSTANCE.updateProgress(player, 2);
            assertEquals(5, data.progress);
        } finally {
            ServerQuestFile.INSTANCE.quests.remove(quest);
            // The quest is removed and the cache cleared again, so later tests see the quest file
            // without this task.
            ServerQuestFile.INSTANCE.clearCachedData();
        }
    }

    @Test
    void pumpkinTaskKeepsItsCountInTheQuestFile() {
        Task task = pumpkinTask(new Quest(), 12);
        NBTTagCompound saved = new NBTTagCompound();
        task.writeData(saved);
        // The task is built again from the provider of the mod's own task type, so the saved count
        // of 12 must come back as the maximum progress.
        Task reloaded = BorealisTasks.collectPumpkins.provider.create(new Quest());
        reloaded.readData(saved);
        assertEquals(12, reloaded.getMaxProgress());
    }
}
