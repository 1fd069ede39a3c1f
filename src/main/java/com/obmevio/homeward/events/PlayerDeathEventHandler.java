/*
 * Adds a dying entity to PlayerInfoHandler's timer, but only when it is a class_1657 and the
 * configured back_command_wait_timer is above zero.
 */
package com.obmevio.homeward.events;

import com.obmevio.homeward.PlayerInfoHandler;
import com.obmevio.homeward.config.Config;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

public class PlayerDeathEventHandler {
    public static void playerDeathEvent(class_1309 livingEntity, class_1282 damageSource) {
        // Entities that are not players are ignored.
        if (livingEntity instanceof class_1657 player) {
            // The configured value is re-read on each death, so a wait of zero or less skips the
            // timer entirely; for example, 5 adds the player and 0 does not.
            if (Config.HANDLER.instance().back_command_wait_timer > 0) {
                PlayerInfoHandler.addToTimer(player);
            }
        }
    }
}
