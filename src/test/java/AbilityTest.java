/*
 * Checks what right-clicking each kit item does for a player in arena A, judged only by the
 * printed text, and that a player in no game gets none of it.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The kit's right-click abilities of a player in a game, who stands at the spawn looking along +Z. */
public class AbilityTest extends ServerTest {
	/**
	 * Op, an op, creates arena A where he stands at the spawn and joins it, so Op holds the kit
	 * before the given lines run.
	 */
	private String inGame(String... lines) throws Exception {
		run("join Op op", "Op /rm create A", "Op /rm join A");
		return run(lines);
	}

	@Test
	public void thrownAxeHitsWhereItLands() throws Exception {
		// Bob stands 11 blocks ahead on Op's line of sight and Carl 30 blocks ahead, so the axe is
		// expected to reach Bob within 20 ticks but never reach Carl.
		String out = inGame("join Bob", "join Carl", "Bob move 0.5 64 11", "Carl move 0.5 64 30", "Op hold IRON_AXE",
				"Op rightclick", "entities", "Op show");
		// The axe leaves the inventory, whose list goes straight from snowball to pearl, and flies
		// from eye height 65.62.
		has(out, "Item at 0.50 65.62 0.50 in the air 1 IRON_AXE", "[Op] * inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL, 1 ENDER_PEARL");
		out = run("Op hold BOW", "tick 20", "entities", "Carl show", "Op show");
		has(out, "sound NOTE_PLING", "[Bob] * died", "[Carl] * at world 0.50 64.00 30.00 yaw 0.0 pitch 0.0 on ground, health 20.0",
				"[Op] * inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL, 1 ENDER_PEARL");
		// No item entity is left once the axe has hit.
		assertFalse(out.contains("Item at"));
	}

	@Test
	public void slimeFireworkStarAndPearl() throws Exception {
		// The star is given first because the kit has none; the expected inventory then lacks the
		// used slimeball, charge, star and pearl.
		String out = inGame("Op hold SLIME_BALL", "Op rightclick", "Op hold FIREWORK_CHARGE", "Op rightclick",
				"give Op NETHER_STAR", "Op hold NETHER_STAR", "Op rightclick", "Op hold ENDER_PEARL", "Op rightclick",
				"entities", "Op show");
		has(out, "[Op] * effect ENDER_SIGNAL", "[Op] * sound WITHER_DEATH", "Fireball at 0.50 65.62 0.50",
				"effects [DAMAGE_RESISTANCE level 6 for 300 ticks, ABSORPTION level 6 for 300 ticks, HEALTH_BOOST level 6 for 300 ticks, "
						+ "REGENERATION level 11 for 150 ticks, JUMP level 51 for 100 ticks, CONFUSION level 11 for 200 ticks]",
				"inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL, 1 IRON_AXE, 1 ARROW, 1 CLAY_BALL]");
		// A pearl thrown in a game leaves no pearl entity, while in playerInNoGameGetsNoAbility
		// one stays.
		assertFalse(out.contains("EnderPearl at"));
	}

	@Test
	public void clayBallMakesASpectatorWhoDiesLater() throws Exception {
		has(inGame("Op hold CLAY_BALL", "Op rightclick", "entities", "Op show"), "Firework at 0.50 64.00 0.50 on ground [WHITE BALL_LARGE]",
				"§bDu bist aus dem Spiel ausgetreten du bist nun §7Spectator!", "ADVENTURE, flying true, flight allowed true",
				"INVISIBILITY level 51", "inventory []");
		// Death comes on exactly the 200th tick: there is none after 199 ticks and one after the
		// next.
		assertFalse(run("tick 199").contains("died"));
		has(run("tick 1"), "[Op] * died");
		has(run("Op respawn", "Op show", "Op /rm join A"), "inventory []", "§eYou have joined the Game");
	}

	@Test
	public void playerInNoGameGetsNoAbility() throws Exception {
		// Bob joined no arena, so his pearl flies as usual and his slimeball and axe stay in the
		// inventory.
		String out = run("join Bob", "give Bob SLIME_BALL", "give Bob IRON_AXE", "give Bob ENDER_PEARL", "Bob rightclick",
				"Bob hold IRON_AXE", "Bob rightclick", "Bob hold ENDER_PEARL", "Bob rightclick", "entities", "Bob show");
		has(out, "EnderPearl at", "effects []", "inventory [1 SLIME_BALL, 1 IRON_AXE]");
		assertFalse(out.contains("Item at"));
	}
}
