// Stand-in for Bukkit's scheduler: runs tasks after a number of server ticks, once or again every period.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		final Runnable runnable;
		final long period;
		long due;

		Task(Runnable runnable, long due, long period) {
			this.runnable = runnable;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long now;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	public int schedule(Runnable task, long delay, long period) {
		tasks.add(new Task(task, now + delay, period));
		// The returned id is the list size, so ids repeat once tasks finish, unlike Bukkit's
		// unique task ids.
		return tasks.size();
	}

	public void tick() {
		now++;
		for (Task t : new ArrayList<Task>(tasks)) {
			if (t.due <= now) {
				t.runnable.run();
				boolean cancelled = t.runnable instanceof BukkitRunnable && ((BukkitRunnable) t.runnable).isCancelled();
				if (t.period > 0 && !cancelled) {
					t.due = now + t.period;
				} else {
					tasks.remove(t);
				}
			}
		}
	}
}
