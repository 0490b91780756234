/*
 * Quest task whose goal is a configurable count, 1 by default and editable from 1 to 256, which
 * getMaxProgress reports as the progress needed. The count is saved to NBT and sent over the
 * network after the base task's data, and each read takes it back in that same order. Per-player
 * progress lives in CountTaskData, whose setProgressIfIncomplete changes progress only while the
 * task is not yet complete.
 */
package unnamed;

import com.feed_the_beast.ftblib.lib.config.ConfigGroup;
import com.feed_the_beast.ftblib.lib.io.DataIn;
import com.feed_the_beast.ftblib.lib.io.DataOut;
import com.feed_the_beast.ftbquests.quest.Quest;
import com.feed_the_beast.ftbquests.quest.QuestData;
import com.feed_the_beast.ftbquests.quest.task.Task;
import com.feed_the_beast.ftbquests.quest.task.TaskData;
import com.feed_the_beast.ftbquests.quest.task.TaskType;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class CountTask extends Task {

    public CountTask(Quest quest) {
        super(quest);
    }

    /**
     * Declared after the constructor but set when the object is built, so a new task holds 1 until
     * readData, readNetData or the config setter replaces it.
     */
    protected int count = 1;

    @Override
    public long getMaxProgress() {
        return count;
    }

    @Override
    public void writeData(NBTTagCompound nbt) {
        super.writeData(nbt);
        nbt.func_74768_a("count", count);
    }

    @Override
    public void readData(NBTTagCompound nbt) {
        super.readData(nbt);
        count = nbt.func_74762_e("count");
    }

    @Override
    public void writeNetData(DataOut data) {
        super.writeNetData(data);
        // Must be written after super.writeNetData because readNetData reads the int only after
        // super.readNetData; changing one side alone would misalign the stream.
        data.writeInt(count);
    }

    @Override
    public void readNetData(DataIn data) {
        super.readNetData(data);
        count = data.readInt();
    }

    @Override
    public void getConfig(ConfigGroup config) {
        super.getConfig(config);
        // The trailing 1, 1 and 256 give the default and the allowed range for the editor.
        config.addInt("count", () -> count, value -> count = value, 1, 1, 256);
    }

    @Override
    public TaskType getType() {
        return BorealisTasks.collectPumpkins;
    }

    @Override
    public TaskData<?> createData(QuestData data) {
        return new CountTaskData<>(this, data);
    }

    public static class CountTaskData<T extends Task> extends TaskData<T> {
        public CountTaskData(T task, QuestData data) {
            super(task, data);
        }

        @Override
        public void submitTask(EntityPlayerMP player, ItemStack craftedItem) {
        }

        public void setProgressIfIncomplete(int progress, boolean notify) {
            if (!isComplete())
                super.setProgress(progress);
        }
    }
}
