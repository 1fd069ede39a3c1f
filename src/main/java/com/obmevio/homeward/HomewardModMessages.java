/*
 * Sends players the two notices about the /back wait: one as the countdown starts, one when it
 * ends.
 */
package com.obmevio.homeward;

import com.obmevio.homeward.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class HomewardModMessages {
    public static void inTimerMessage(class_1657 player) {
        // Quotes the full configured wait, not a remaining count, since it is sent as the
        // countdown begins.
        class_5250 text = class_2561.method_43470("You will be able to use /back in " + Config.HANDLER.instance().back_command_wait_timer + " seconds");
        player.method_7353(text.method_27692(class_124.field_1061), true);
    }
    public static void outOfTimerMessage(class_1657 player) {
        player.method_43496(class_2561.method_43470("You can now use /back").method_27692(class_124.field_1060));
    }
}
