/*
 * Runs the commands with permissions and the combat check on and /spawn switched off, and checks
 * the order of the gates: an unregistered command is unknown, a missing node is refused before
 * combat is looked at, and a combat tag refuses even a granted command.
 */
package com.obmevio.homeward;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GatesTest {
	// use_permissions and use_combat_timer on, allow_spawn_command off, back_message changed
	private static final String EDITED_CONFIG = TestServer.DEFAULT_CONFIG.replace("false", "true").replace("spawn_command\": true", "spawn_command\": false")
			.replace("Teleported you to your place of last death!", "Back where you fell.");
	private static final String NO_PERMISSION = "[chat] [red]You do not have the permission to run that command!\n";
	private final TestServer server = new TestServer();

	@BeforeAll
	static void startWithEditedConfig() throws Exception {
		TestServer.start(EDITED_CONFIG);
	}

	@Test
	void editedReadableConfigIsKeptAsWritten() throws Exception {
		assertEquals(EDITED_CONFIG, Files.readString(TestServer.CONFIG));
	}

	@Test
	void commandWithoutItsNodeIsRefusedAndRunsOnceGranted() {
		// The wait timer stays 0 here, so only the permission node keeps /back from running, and
		// the refused call leaves the player at the respawn point.
		String respawned = server.type("tp 5 80 5 the_nether", "die", "where");
		assertEquals(NO_PERMISSION + respawned, server.type("/back", "where"));
		assertEquals("[chat] [gold][Homeward] Back where you fell.\n", server.type("grant homeward.back", "/back"));
	}

	@Test
	void playerInCombatIsRefusedAndStays() {
		String respawned = server.type("grant homeward.back", "tp 5 80 5 the_nether", "die", "combat on", "where");
		assertEquals("[chat] [red]This command cannot be run while you are in combat.\n" + respawned, server.type("/back", "where"));
	}

	@Test
	void permissionIsCheckedBeforeCombat() {
		// No homeward.home node is granted, so the permission refusal is printed and the combat
		// message never appears.
		assertEquals(NO_PERMISSION, server.type("combat on", "/home"));
	}

	@Test
	void commandSwitchedOffIsNotRegistered() {
		// Granting homeward.spawn does not help: the command was never registered, so the
		// dispatcher reports it as unknown.
		assertEquals("[chat] [red]Unknown or incomplete command: spawn\n" + NO_PERMISSION + NO_PERMISSION, server.type("grant homeward.spawn", "/spawn", "/home", "/back"));
	}
}
