/*
 * Checks the /back wait after a death with back_command_wait_timer at 2 seconds: the notice at
 * death, the refusal while it runs, the green notice when it ends, that the timer can be driven
 * directly through PlayerInfoHandler, and that a mob's death starts nothing.
 */
package com.obmevio.homeward;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeathCountdownTest {
	private static final String IN_TIMER = "[action bar] [red]You will be able to use /back in 2 seconds\n";
	private final TestServer server = new TestServer();

	@BeforeAll
	static void startWithWait() throws Exception {
		// The replace must match the default text exactly, or the server starts with no wait at
		// all.
		TestServer.start(TestServer.DEFAULT_CONFIG.replace("\"back_command_wait_timer\": 0", "\"back_command_wait_timer\": 2"));
	}

	@Test
	void backWaitsOneSecondPerTwentyTicksAfterDeath() {
		assertEquals(IN_TIMER, server.type("tp 5 80 5 the_nether", "die"));
		// Two seconds is 40 ticks: the answer stays at 2 for the first 19 ticks, shows 1 from tick
		// 20, and the green notice comes on tick 40.
		assertEquals("[chat] You can use this command in 2 seconds\n", server.type("wait 19", "/back"));
		assertEquals("[chat] You can use this command in 1 seconds\n", server.type("wait 1", "/back"));
		assertEquals("[chat] [green]You can now use /back\n", server.type("wait 20"));
		assertEquals("[chat] [gold][Homeward] Teleported you to your place of last death!\n", server.type("/back"));
	}

	@Test
	void renewAndRemoveTimer() {
		class_3222 player = server.console.player;
		assertEquals(-1, PlayerInfoHandler.getplayerDeathTime(player));
		PlayerInfoHandler.renewTimer(player);
		assertEquals(IN_TIMER, server.type("wait 20"));
		PlayerInfoHandler.renewTimer(player);
		assertEquals(2, PlayerInfoHandler.getplayerDeathTime(player));
		PlayerInfoHandler.removeFromTimer(player);
		// After removal, 40 ticks pass with nothing printed, not even the green notice.
		assertEquals("", server.type("wait 40"));
	}

	@Test
	void deathOfAMobStartsNoCountdown() {
		assertEquals("", server.type("mob dies", "wait 40"));
	}
}
