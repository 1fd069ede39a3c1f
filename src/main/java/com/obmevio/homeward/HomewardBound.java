/*
 * Sets up the mod at load: loads the config, hands the config file to makeJsonReadable, registers
 * the enabled commands, routes living-entity deaths to PlayerDeathEventHandler and drives the
 * /back countdown from the server tick.
 */
package com.obmevio.homeward;

import com.obmevio.homeward.config.Config;
import com.obmevio.homeward.config.makeJsonReadable;
import com.obmevio.homeward.events.PlayerDeathEventHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomewardBound implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("homewardbound");


	@Override
	public void onInitialize() {

		Config.HANDLER.load();
		makeJsonReadable.addEmptyLineBetweenJSONArguments("config/HomewardConfig.json5");
		ModCommands.registerCommands();

		ServerLivingEntityEvents.AFTER_DEATH.register(PlayerDeathEventHandler::playerDeathEvent);
		// Tick the /back timers once per second (every 20 server ticks)
		ServerTickEvents.END_SERVER_TICK.register((server) -> {
			// PlayerInfoHandler.tick lowers each count by one per call, so the counts are seconds;
			// a wait of 5 ends on the fifth call.
			if (server.method_3780()%20==0) {
				PlayerInfoHandler.tick();
			}
		});
		LOGGER.info("Mr. Paris, set a course... for home.");
	}
}
