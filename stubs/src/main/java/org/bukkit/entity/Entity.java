// Stand-in for Bukkit's Entity: a thing in the world that goes by its velocity, falls and comes to rest on the ground.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	Location location;
	Vector velocity = new Vector(0, 0, 0);
	boolean onGround;

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setVelocity(Vector v) {
		velocity = v;
	}

	public boolean teleport(Location to) {
		location = to.clone();
		onGround = to.getY() <= World.GROUND;
		velocity = new Vector(0, 0, 0);
		return true;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}

	/** False once removed from the world. */
	public boolean isValid() {
		return getWorld().entities.contains(this);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : getWorld().entities) {
			Location l = e.location;
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	/** One tick: gravity and drag, then the move; the ground at y 64 stops it. */
	public void tick() {
		if (onGround && velocity.getY() <= 0) {
			return;
		}
		location.add(velocity.setY(velocity.getY() - 0.05).multiply(0.98));
		onGround = location.getY() <= World.GROUND;
		if (onGround) {
			location.setY(World.GROUND);
			velocity = new Vector(0, 0, 0);
			landed();
		}
		moved();
	}

	void landed() {}

	void moved() {}

	public String toString() {
		return String.format("%s at %.2f %.2f %.2f %s", getClass().getSimpleName(), location.getX(), location.getY(),
				location.getZ(), onGround ? "on ground" : "in the air");
	}
}
