// Stand-in for Bukkit's scheduler: runs tasks after a number of server ticks, once or again every period.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Object[]> tasks = new ArrayList<Object[]>();
	private long now;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	public int schedule(Runnable task, long delay, long period) {
		tasks.add(new Object[] { task, now + delay, period });
		return tasks.size();
	}

	public void tick() {
		now++;
		for (Object[] t : new ArrayList<Object[]>(tasks)) {
			if ((Long) t[1] <= now) {
				Runnable task = (Runnable) t[0];
				task.run();
				boolean cancelled = task instanceof BukkitRunnable && ((BukkitRunnable) task).isCancelled();
				if ((Long) t[2] > 0 && !cancelled) {
					t[1] = now + (Long) t[2];
				} else {
					tasks.remove(t);
				}
			}
		}
	}
}
