/*
 * Checks the startup messages and config keys, and each /rm subcommand for an op, a plain player
 * and the console, both by printed replies and by the YAML files under plugins/Rangemode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

/** The start and the /rm command. */
public class CommandTest extends ServerTest {
	/**
	 * The whole inventory a join gives, in slot order and closed by the bracket, so a match also
	 * proves no other item is left.
	 */
	private static final String KIT = "inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL, 1 IRON_AXE, 1 ENDER_PEARL, "
			+ "1 FIREWORK_CHARGE, 1 SLIME_BALL, 1 ARROW, 1 CLAY_BALL]";

	/**
	 * Takes the path without ".yml"; ServerTest empties plugins before each test, so a file found
	 * here was written during this test.
	 */
	private static FileConfiguration yml(String path) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Rangemode/" + path + ".yml"));
	}

	@Test
	public void startWritesEveryDefaultAndStopSaysSo() throws Exception {
		has(run(), "[Rangemode]  Rangemode wurde Aktiviert\n", "[Rangemode] Codeed by Author_4821\n");
		// Each key must have a value in config.yml right after start, read with no defaults set.
		for (String key : new String[] { "noperm", "prefix", "rm", "rm-help", "rm-items", "rm-join", "rm-leave", "rm-create",
				"rm-delete", "Slimeball", "Enderpearl", "NetherStar", "Fireworkstar", "ClayBall" }) {
			assertNotNull(key, yml("config").getString(key));
		}
		has(run("stop"), "[Rangemode] Deaktiviert");
	}

	@Test
	public void infoHelpAndItems() throws Exception {
		run("join Op op", "join Bob");
		has(run("Bob /rm"), "[Bob] §bVersion: 1.2.0");
		has(run("Op /rm help"), "[Op] §b/rm create {Arena}", "[Op] §b/rm delete {Arena}");
		// A plain player's help lists join but never delete, which only an op sees.
		String player = run("Bob /rm help");
		has(player, "[Bob] §b/rm join {Arena}");
		assertFalse(player.contains("/rm delete"));
		has(run("Bob /rm items"), "[Bob] §bSlimeball :", "[Bob] §bClayBall :");
	}

	@Test
	public void createStoresTheOpsSpotOnce() throws Exception {
		// Op stands at 5 64 7 with yaw 90 and pitch 10, so each stored field can be told apart
		// from the spawn.
		run("join Op op", "join Bob", "Op move 5 64 7", "Op look 90 10");
		has(run("Op /rm create A"), "[Op] §7[§6Rangemode§7] §aThe Arena was created Successfuly!");
		FileConfiguration arena = yml("Arenas/A");
		// SnakeYAML reads numbers with a point back as Double, which assertEquals needs to match
		// 5.0.
		assertEquals(5.0, arena.get("PosX", null));
		assertEquals(64.0, arena.get("PosY", null));
		assertEquals(7.0, arena.get("PosZ", null));
		assertEquals(90.0, arena.get("Yaw", null));
		assertEquals(10.0, arena.get("Pitch", null));
		assertEquals("world", arena.get("world", null));
		// A second create with the same name is refused.
		has(run("Op /rm create A"), "§cThis Arena already exsits!");
		// A name with ../ must not write a spot into config.yml, and Bob, who is no op, must not
		// get an arena file.
		run("Op /rm create ../config", "Bob /rm create B");
		assertNull(yml("config").get("PosX", null));
		assertFalse(new File("plugins/Rangemode/Arenas/B.yml").exists());
	}

	@Test
	public void joinTeleportsAndGivesTheKit() throws Exception {
		run("join Op op", "Op move 5 64 7", "Op look 90 10", "Op /rm create A", "join Bob", "give Bob NETHER_STAR");
		// Bob is sent to the stored spot with its facing; the star he held is gone, because KIT
		// matches the whole inventory.
		has(run("Bob /rm join A", "Bob show"), "[Bob] * teleported to world 5.00 64.00 7.00 yaw 90.0 pitch 10.0",
				"effects [DAMAGE_RESISTANCE level 6 for 500 ticks]", KIT);
		has(run("Bob /rm join A"), "§eYou are already in a Game!");
		has(run("Op /rm join B"), "§cThis Arena dosen't exsits!");
	}

	@Test
	public void leaveGoesBackToSpawn() throws Exception {
		run("join Op op", "Op move 5 64 7", "Op /rm create A", "Op /rm join A");
		// Leaving sends the player to the world spawn at 0.50 64.00 0.50 and empties the
		// inventory.
		has(run("Op /rm leave", "Op show"), "§cYou have left the Game!", "teleported to world 0.50 64.00 0.50", "inventory []");
		has(run("Op /rm leave"), "§cYou are not in a Game!");
	}

	@Test
	public void deleteRemovesTheFile() throws Exception {
		run("join Op op", "Op /rm create A");
		has(run("Op /rm delete A"), "§aThe Arena was Successfuly deleted!");
		assertFalse(new File("plugins/Rangemode/Arenas/A.yml").exists());
		has(run("Op /rm delete A"), "§cThis Arena dosen't exists!");
	}

	@Test
	public void consoleIsToldTheCommandIsForPlayers() throws Exception {
		// The console gets a refusal instead of a reply.
		has(run("console /rm"), "[Console] §7[§6Rangemode§7] Dieser Befehl ist nur für Spieler!");
	}
}
