// Stand-in for Bukkit's World: one flat world whose ground is at y 64, its entities and the signs placed in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class World {
	public static final double GROUND = 64;
	public final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, GROUND, 0.5, 0, 0);
	}

	/**
	 * A block never set is a fresh object, grass below y 64 and air above.
	 */
	public Block getBlockAt(int x, int y, int z) {
		Block b = blocks.get(x + " " + y + " " + z);
		return b != null ? b : new Block(y < GROUND ? Material.GRASS : Material.AIR, null);
	}

	public void setBlock(int x, int y, int z, Block block) {
		blocks.put(x + " " + y + " " + z, block);
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getDeclaredConstructor().newInstance();
			entity.teleport(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Item dropItem(Location location, ItemStack item) {
		Item entity = spawn(location, Item.class);
		entity.setItemStack(item);
		return entity;
	}

	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Entity e : entities) {
			if (type.isInstance(e)) {
				found.add(type.cast(e));
			}
		}
		return found;
	}

	/**
	 * Every player hears the sound at any distance, unlike Bukkit, where the volume limits the
	 * range.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		for (Player p : getEntitiesByClass(Player.class)) {
			p.playSound(location, sound, volume, pitch);
		}
	}

	public void tick() {
		for (Entity e : new ArrayList<Entity>(entities)) {
			if (e.isValid()) {
				e.tick();
			}
		}
	}
}
