// Stand-in for a Minecraft server's console: loads the plug-in that plugin.yml names and turns typed lines into players' commands and actions.
package console;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private static Server server;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			line(line);
		}
		line("stop");
	}

	public static void start() throws Exception {
		server = new Server();
		Bukkit.setServer(server);
		plugin = JavaPlugin.load(server);
		plugin.onEnable();
	}

	public static void line(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "join":
				Player joined = new Player(w[1], w.length > 2 && w[2].equals("op"), server.world);
				server.players.put(w[1], joined);
				server.world.entities.add(joined);
				return;
			case "give":
				player(w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2]), 1));
				return;
			case "entities":
				for (Entity e : server.world.entities) {
					if (!(e instanceof Player)) {
						System.out.println(e);
					}
				}
				return;
			case "tick":
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					server.tick();
				}
				return;
			case "stop":
				// A real server's stop command also saves the worlds and shuts the server down;
				// here only the plug-in's onDisable runs.
				plugin.onDisable();
				return;
			case "console":
				command(server.console, w);
				return;
			}
			Player p = player(w[0]);
			switch (w[1]) {
			case "hold":
				p.getInventory().hold(Material.valueOf(w[2]));
				return;
			case "rightclick":
				rightClick(p, w);
				return;
			case "sign":
				String[] text = Arrays.copyOf(line.trim().split(" +", 6)[5].split("\\|", -1), 4);
				for (int i = 0; i < 4; i++) {
					text[i] = text[i] == null ? "" : text[i];
				}
				SignChangeEvent e = server.getPluginManager().callEvent(new SignChangeEvent(p, text));
				String[] lines = e.isCancelled() ? new String[] { "", "", "", "" } : e.getLines();
				server.world.setBlock(num(w[2]), num(w[3]), num(w[4]), new Block(Material.SIGN_POST, new Sign(lines)));
				p.sendMessage("* sign " + Arrays.toString(lines));
				return;
			case "drop":
				ItemStack hand = p.getItemInHand();
				if (!server.getPluginManager().callEvent(new PlayerDropItemEvent(p)).isCancelled() && hand.getType() != Material.AIR) {
					p.getInventory().setItemInHand(null);
					// The whole held stack drops, where the game's drop key drops one item.
					server.world.dropItem(p.getEyeLocation(), hand);
				}
				return;
			case "kill":
				Player victim = player(w[2]);
				victim.damage(victim.getHealth(), p);
				return;
			case "respawn":
				p.respawn();
				return;
			case "move":
				p.walk(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				return;
			case "look":
				p.look(Float.parseFloat(w[2]), Float.parseFloat(w[3]));
				return;
			case "jump":
				p.jump();
				return;
			case "show":
				p.show();
				return;
			default:
				command(p, w);
			}
		} catch (RuntimeException e) {
			System.out.println("cannot do \"" + line + "\": " + e);
		}
	}

	private static Player player(String name) {
		Player p = server.players.get(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return p;
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	private static void command(CommandSender sender, String[] w) {
		Command c = w[1].startsWith("/") ? plugin.getCommand(w[1].substring(1).toLowerCase()) : null;
		if (c == null) {
			throw new IllegalArgumentException("unknown command " + w[1]);
		}
		c.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
	}

	/** PlayerInteractEvent with the item in hand; when not cancelled, a bow shoots and a snowball or pearl is thrown. */
	private static void rightClick(Player p, String[] w) {
		Block block = w.length > 4 ? server.world.getBlockAt(num(w[2]), num(w[3]), num(w[4])) : null;
		ItemStack hand = p.getItemInHand();
		Action action = block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
		if (server.getPluginManager().callEvent(new PlayerInteractEvent(p, action, hand, block)).isCancelled()) {
			return;
		}
		if (hand.getType() == Material.BOW) {
			// The bow fires at once on the click, unlike the game: there is no drawing, no
			// EntityShootBowEvent, and no arrow is taken from the inventory.
			p.launchProjectile(Arrow.class);
		} else if (hand.getType() == Material.SNOW_BALL || hand.getType() == Material.ENDER_PEARL) {
			Class<? extends Projectile> thrown = hand.getType() == Material.SNOW_BALL ? Snowball.class : EnderPearl.class;
			p.launchProjectile(thrown);
			// The whole held stack is gone after a throw, where the game takes one item per throw.
			p.getInventory().setItemInHand(null);
		}
	}
}
