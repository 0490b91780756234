// Stand-in for Minecraft's AI task list: tasks by priority, started, ticked and stopped each update.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    private final List<Entry> tasks = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final EntityAIBase action;
        boolean running;
        Entry(int priority, EntityAIBase action) { this.priority = priority; this.action = action; }
    }

    public void func_75776_a(int priority, EntityAIBase task) {
        int i = 0;
        while (i < tasks.size() && tasks.get(i).priority <= priority) i++;
        tasks.add(i, new Entry(priority, task));
    }

    /**
     * Every task is checked on each call, and any number may run at once. Minecraft's mutex bits
     * and three-tick rechecks are absent.
     */
    public void func_75774_a() {
        for (Entry e : tasks) {
            if (e.running && !e.action.func_75253_b()) {
                e.running = false;
                e.action.func_75251_c();
            } else if (!e.running && e.action.func_75250_a()) {
                e.running = true;
                e.action.func_75249_e();
            }
            if (e.running) e.action.func_75246_d();
        }
    }
}
