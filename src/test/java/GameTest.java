/*
 * Plays whole rounds through console lines and checks the printed messages: kill notices and
 * counts, the win at the tenth kill, drops, kit on respawn, join signs, the double jump and arrow
 * removal.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Kills, drops, respawns, join signs, the double jump and arrows in a game. */
public class GameTest extends ServerTest {
	@Test
	public void killsAreAnnouncedAndCounted() throws Exception {
		run("join Op op", "join Bob", "Op /rm create A", "Bob /rm join A");
		// Victim and killer each get a message, and the killer gets the running count.
		has(run("Op kill Bob"), "[Bob] §7[§6Rangemode§7] §cDu wurdest von §bOp §cgetötet!",
				"[Op] §7[§6Rangemode§7] §aDu hast §bBob §agetötet!", "[Op] §7[§6Rangemode§7] §aDu hast nun 1 Kill/-s");
		// The count keeps rising across a respawn, from 1 to 2.
		has(run("Bob respawn", "Op kill Bob"), "§aDu hast nun 2 Kill/-s");
	}

	@Test
	public void tenthKillWins() throws Exception {
		run("join Op op", "join Bob", "Op /rm create A", "Op /rm join A", "Bob /rm join A");
		// Nine kills in a row bring no win message.
		for (int i = 1; i < 10; i++) {
			assertFalse(run("Op kill Bob", "Bob respawn").contains("gewonnen"));
		}
		// The tenth kill does, and it reaches Bob as well.
		has(run("Op kill Bob", "Bob respawn"), "[Bob] §7[§6Rangemode§7] Der Spieler Op hatt das Spiel gewonnen!");
		// After the win, a further kill brings no win message.
		assertFalse(run("Bob kill Op").contains("gewonnen"));
	}

	@Test
	public void deathsWithoutKillerOrGameAreNotCounted() throws Exception {
		// Bob dies to Op's thrown axe and Carl dies outside any game, so the expected output holds
		// no kill message for either death.
		run("join Op op", "join Bob", "join Carl", "Op /rm create A", "Op /rm join A", "Bob /rm join A", "Bob move 0.5 64 11",
				"Op hold IRON_AXE", "Op rightclick");
		String out = run("tick 20", "Op kill Carl");
		has(out, "[Bob] * died", "[Carl] * died");
		assertFalse(out.contains("getötet"));
	}

	@Test
	public void noDropsInAGame() throws Exception {
		// Op's drop in a game is cancelled and his bow stays first in the kit; Bob is in no game,
		// so his bow lands as an item at eye height 65.62.
		has(run("join Op op", "join Bob", "Op /rm create A", "Op /rm join A", "give Bob BOW", "Op drop", "Bob drop", "entities",
				"Op show", "Bob show"), "Item at 0.50 65.62 0.50 in the air 1 BOW\n", "[Op] * inventory [1 BOW {ARROW_INFINITE=1},",
				"[Bob] * inventory []");
	}

	@Test
	public void respawnGivesTheKitOnlyInAGame() throws Exception {
		run("join Op op", "join Bob", "Op /rm create A", "Bob /rm join A", "Op kill Bob");
		has(run("Bob respawn", "Bob show"), "effects [DAMAGE_RESISTANCE level 6 for 500 ticks]",
				"inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL, 1 IRON_AXE");
		// After leaving, the respawn gives neither effects nor items.
		run("Bob /rm leave", "Op kill Bob");
		has(run("Bob respawn", "Bob show"), "effects []", "inventory []");
	}

	@Test
	public void signWithRangemodeBecomesAJoinSign() throws Exception {
		// Only a first line that reads exactly [Rangemode] in brackets gets the colours; the plain
		// word is kept as typed.
		has(run("join Op op", "Op sign 3 64 3 [Rangemode]|a1", "Op sign 4 64 3 Rangemode|a1"), "[Op] * sign [§7[§eRangemode§7], a1, , ]",
				"[Op] * sign [Rangemode, a1, , ]");
	}

	@Test
	public void joinSignJoinsTheArenaItNames() throws Exception {
		run("join Op op", "join Bob", "Op /rm create a1", "Op sign 3 64 3 [Rangemode]|a1", "Op sign 4 64 3 [Rangemode]|b1",
				"Op sign 5 64 3 hello|a1");
		// A sign without the coloured first line does nothing when clicked.
		assertFalse(run("Bob rightclick 5 64 3").contains("Game"));
		// The sign names b1, which was never created.
		has(run("Bob rightclick 4 64 3"), "[Bob] §7[§6Rangemode§7] §cThis Arena dosen't exsits!");
		has(run("Bob rightclick 3 64 3", "Bob show"), "[Bob] §7[§6Rangemode§7] §eYou have joined the Game",
				"inventory [1 BOW {ARROW_INFINITE=1}, 1 SNOW_BALL");
	}

	@Test
	public void doubleJumpOnceUntilLanding() throws Exception {
		// Op moves off the spawn so that the jump starts from a plain spot.
		run("join Op op", "join Bob", "Op /rm create A", "Op /rm join A", "Op move 1 64 1");
		// After the jump in the air, flight stays off and he is not flying.
		has(run("Op jump", "tick 3", "Op show"), "in the air", "SURVIVAL, flying false, flight allowed false");
		// A second jump before landing brings flight back neither.
		String again = run("Op jump", "tick 1", "Op show");
		has(again, "flying false, flight allowed false");
		// After landing, flight is allowed again, ready for the next double jump.
		has(run("tick 100", "Op show"), "on ground", "flight allowed true");
		// Bob is in no game, so flight is never allowed to him.
		has(run("Bob move 2 64 2", "Bob jump", "tick 1", "Bob show"), "on ground", "flying false, flight allowed false");
	}

	@Test
	public void arrowsOfPlayersInAGameAreRemoved() throws Exception {
		// Bob, who is in no game, shoots from 5 64 5 while Op shoots from the spawn at 0.5.
		String out = run("join Op op", "join Bob", "Op /rm create A", "Op /rm join A", "give Bob BOW", "Bob move 5 64 5",
				"Op rightclick", "Bob rightclick", "tick 100", "entities");
		has(out, "Arrow at 5.00 64.00");
		// Op's arrow is removed once it lands, while Bob's stays.
		assertFalse(out.contains("Arrow at 0.50"));
	}
}
