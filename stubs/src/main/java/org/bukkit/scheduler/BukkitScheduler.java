/* Stand-in for the Bukkit API, not Bukkit: runs delayed tasks as the server's ticks pass. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final Consumer<String> console;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    public BukkitScheduler(Consumer<String> console) {
        this.console = console;
    }

    /** Runs the task once, delay ticks from now (at the next tick at the soonest). */
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + Math.max(delay, 1), task));
        return ++lastId;
    }

    /** One tick passes: the tasks due by now run, in the order they were scheduled. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
            Task task = it.next();
            if (task.due <= currentTick) {
                due.add(task);
                it.remove();
            }
        }
        for (Task task : due) {
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                console.accept("A task threw " + e);
            }
        }
    }

    private static final class Task {
        final long due;
        final Runnable runnable;

        Task(long due, Runnable runnable) {
            this.due = due;
            this.runnable = runnable;
        }
    }
}
