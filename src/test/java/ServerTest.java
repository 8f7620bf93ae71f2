import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import me.Linus.main;

import org.junit.After;
import org.junit.Before;

import console.Console;

/** Starts the stand-in server with the plug-in from plugin.yml and types lines into its console. */
public abstract class ServerTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void start() throws Exception {
		delete(new File("plugins"));
		main.inGamePlayers.clear();
		stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Console.start();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/** What the server printed since the last call, after typing the lines. */
	protected String run(String... lines) throws Exception {
		for (String line : lines) {
			Console.line(line);
		}
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	protected static void has(String printed, String... parts) {
		for (String part : parts) {
			assertTrue("no \"" + part + "\" in:\n" + printed, printed.contains(part));
		}
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
