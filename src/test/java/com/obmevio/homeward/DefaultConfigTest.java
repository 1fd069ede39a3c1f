/*
 * Starts with no config file and checks that the mod writes exactly TestServer.DEFAULT_CONFIG,
 * then that /spawn, /home and /back work on those defaults and refuse when there is nowhere to go.
 */
package com.obmevio.homeward;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DefaultConfigTest {
	private final TestServer server = new TestServer();

	@BeforeAll
	static void startWithoutConfig() throws Exception {
		TestServer.start(null);
	}

	@Test
	void startWritesReadableDefaultConfig() throws Exception {
		assertEquals(TestServer.DEFAULT_CONFIG, Files.readString(TestServer.CONFIG));
	}

	@Test
	void homeBringsPlayerBackToSpawnPointFromAnotherWorld() {
		// The spawn is the block the player stands in: 10.7 70 -3.2 floors to 10 70 -4, so /home
		// lands at 10.0 70.0 -4.0 in the overworld and keeps the yaw 90 and pitch 10 the player
		// had in the nether.
		assertEquals("[chat] [gold][Homeward] Spawnpoint set!\n", server.type("tp 10.7 70 -3.2", "/spawn"));
		assertEquals("[chat] [gold][Homeward] Teleported you to your home!\n", server.type("tp 100 70 -20 the_nether 90 10", "/home"));
		assertEquals("[where] overworld 10.0 70.0 -4.0 yaw 90.0 pitch 10.0 spawn overworld 10 70 -4\n", server.type("where"));
	}

	@Test
	void backRightAfterDeathGoesToDeathPlaceWhenThereIsNoWait() {
		// With a wait of 0, dying prints no countdown notice.
		assertEquals("", server.type("tp 5 80 5 the_nether", "die"));
		assertEquals("[chat] [gold][Homeward] Teleported you to your place of last death!\n", server.type("/back"));
		assertTrue(server.type("where").startsWith("[where] the_nether 5.0 80.0 5.0 "));
	}

	@Test
	void backWithoutDeathAndHomeWithoutSpawnAreRefusedAndMoveNobody() {
		// The position is read before the refused commands, so the last check shows neither of
		// them moved the player.
		String before = server.type("tp 1 2 3 the_nether", "where");
		assertEquals("[chat] [red]You do not have a place of last death!\n[chat] [red]You do not have a home!\n" + before, server.type("/back", "/home", "where"));
	}
}
