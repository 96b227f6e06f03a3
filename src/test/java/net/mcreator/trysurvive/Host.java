package net.mcreator.trysurvive;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;

/** The host console as the README starts it (mod loaded, one player logged in), with what each run prints captured. */
public class Host {
	private Main main;

	public Host() {
		// Startup output is captured and discarded.
		printedBy(() -> main = new Main());
	}

	/** Runs console lines and returns the lines they printed. */
	public List<String> run(String... lines) {
		return printedBy(() -> {
			for (String line : lines)
				main.execute(line);
		});
	}

	private static List<String> printedBy(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush puts every printed line in the buffer before it is read back. System.out is
		// process-wide, so output from any thread during the action is captured too.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			// Restored even when the action throws, so later output reaches the real console.
			System.setOut(console);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	public ServerPlayer player() {
		return main.getPlayer();
	}

	/** The player's variables on the server side. */
	public TrysurviveModVariables.PlayerVariables vars() {
		// Null when the player has no variables capability.
		return player().getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
