// Stand-in for Minecraft's profiler: keeps the stack of open section names (no timing).
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler {
    private final Deque<String> sections = new ArrayDeque<>();

    public void func_76320_a(String name) {
        sections.push(name);
    }

    /**
     * Empty throws here; Minecraft's does nothing while profiling is off.
     */
    public void func_76319_b() {
        sections.pop();
    }

    public void func_76318_c(String name) {
        func_76319_b();
        func_76320_a(name);
    }
}
