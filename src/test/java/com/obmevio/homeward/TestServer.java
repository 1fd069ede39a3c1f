/*
 * Shared harness for the tests: start prepares the config file and loads the mod, and each
 * instance is a fresh console with its own player and tick count. type returns the console's
 * output and then clears it. start must run before any instance exists, since the console
 * registers its commands from the listeners that loading the mod added.
 */
package com.obmevio.homeward;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.ServerConsole;

// Loads the mod as the start does, once per test JVM, and types lines for a new player.
final class TestServer {
	static final Path CONFIG = Path.of("config/HomewardConfig.json5");
	/**
	 * The exact text expected for a missing config: one blank line between entries and each
	 * comment above its entry; the text block ends with a newline.
	 */
	static final String DEFAULT_CONFIG = """
			{
			  "use_permissions": false,

			  "allow_home_command": true,

			  "allow_back_command": true,

			  "allow_spawn_command": true,

			  // This message is sent after a player is teleported home.
			  "home_message": "Teleported you to your home!",

			  // This message is sent after a player is teleported to place of last death.
			  "back_message": "Teleported you to your place of last death!",

			  // This message is sent after a player sets their spawn.
			  "spawn_message": "Spawnpoint set!",

			  // How long should the players have to wait before being able to use /back after dying
			  "back_command_wait_timer": 0,

			  // Players won't be able to use any commands while combat tagged. Requires 'Combat-timer' mod.
			  "use_combat_timer": false
			}
			""";

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	final ServerConsole console = new ServerConsole(new PrintStream(output, true));

	static void start(String config) throws Exception {
		// Deleting first makes a null config really mean no file, even after an earlier test class
		// wrote one.
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		ServerConsole.loadMod();
	}

	String type(String... lines) {
		for (String line : lines) {
			console.type(line);
		}
		// Reading and then resetting gives each call only its own output; an empty string means
		// nothing was printed.
		String printed = output.toString();
		output.reset();
		return printed;
	}
}
