// Stand-in: runs the plugins' tasks on the stand-in server's ticks.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	record Task(Plugin plugin, Runnable task, long next, long period) {}

	final List<Task> tasks = new ArrayList<>();
	long now;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) { scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void cancelTasks(Plugin plugin) { tasks.removeIf(task -> task.plugin == plugin); }

	// A delay of 0 runs the task on the next tick; a period of 0 runs it once.
	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, now + Math.max(delay, 1), period));
	}

	// Runs the tasks that are due and returns the number of this tick.
	public long tick() {
		now++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next <= now && tasks.remove(task)) {
				if (task.period > 0) {
					tasks.add(new Task(task.plugin, task.task, task.next + task.period, task.period));
				}
				task.task.run();
			}
		}
		return now;
	}
}
