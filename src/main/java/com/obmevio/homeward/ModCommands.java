/*
 * Registers /home, /back and /spawn, each only when its allow_* flag is set. Each command first
 * applies the permission node if use_permissions is on, then refuses players in combat if
 * use_combat_timer is on; /back also waits out PlayerInfoHandler's countdown. /home and /back move
 * the player to a stored place, /spawn sets the spawn where the player stands, and each ends with
 * a prefixed config message.
 */
package com.obmevio.homeward;

import com.obmevio.combattimer.CombatHandler;
import com.obmevio.homeward.config.Config;

import java.util.Objects;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5250;

public class ModCommands {
    /**
     * Shared lead-in for every success message; registerCommands colors it once, and each reply
     * starts from method_27661() of it before the configured text is appended.
     */
    private static final class_5250 homewardPrefix = class_2561.method_43470("[Homeward] ");

    public static void registerCommands() {

        // Loads the config again so the allow_* flags below reflect the file; they are read only
        // here, so a disabled command is absent from the dispatcher rather than refused at run
        // time.
        Config.HANDLER.load();

        if (Config.HANDLER.instance().allow_home_command) {
            homeCommand();
        }

        if (Config.HANDLER.instance().allow_back_command) {
            backCommand();
        }

        if (Config.HANDLER.instance().allow_spawn_command) {
            spawnCommand();
        }

        homewardPrefix.method_27692(class_124.field_1065);
    }

    public static void homeCommand() {

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("home").executes(ctx -> {

                    // With use_permissions false the whole condition is false and anyone passes;
                    // with it true, a player lacking homeward.home is refused. If method_44023
                    // returns null, requireNonNull throws a NullPointerException instead of
                    // replying.
                    if (!Permissions.check(ctx.getSource(), "homeward.home") && Config.HANDLER.instance().use_permissions) {
                        Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(class_2561.method_43470("You do not have the permission to run that command!").method_27692(class_124.field_1061));
                        return 0;
                    }

                    // Checked only when use_combat_timer is true, after the permission gate, so a
                    // player without permission never reaches the combat check.
                    if (Config.HANDLER.instance().use_combat_timer && CombatHandler.isInCombat(ctx.getSource().method_44023())) {
                        ctx.getSource().method_44023().method_43496(class_2561.method_43470("This command cannot be run while you are in combat.").method_27692(class_124.field_1061));
                        return 0;
                    }

                    var player = ctx.getSource().method_44023();
                    // The world key from method_26281 and the position from method_26280 together
                    // make the home; the world is looked up before the position is known to exist
                    // and is simply unused when it is null.
                    class_3218 targetWorld = ctx.getSource().method_9211().method_3847(player.method_26281());

                    var playerPos = player.method_26280();
                    if (playerPos == null) {
                        player.method_43496(class_2561.method_43470("You do not have a home!").method_27692(class_124.field_1061));
                        return 0;
                    }
                    // The current yaw and pitch are passed back unchanged, so only the place
                    // changes, not the view direction.
                    var playerYaw = player.method_36454();
                    var playerPitch = player.method_36455();

                    player.method_14251(

                            targetWorld,
                            playerPos.method_10263(),
                            playerPos.method_10264(),
                            playerPos.method_10260(),
                            playerYaw,
                            playerPitch

                    );

                            // home_message is read at run time and appended after the prefix,
                            // giving "[Homeward] Teleported you to your home!" with the defaults.
                            Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(homewardPrefix.method_27661().method_10852(class_2561.method_43470(Config.HANDLER.instance().home_message)));
                            return 0;

                    }
                )

        ));

    }

    /**
     * Registers /back, which sends a player to the position and world of their last death, under
     * the same gates as /home plus the wait timer.
     */
    public static void backCommand() {

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    class_2170.method_9247("back").executes(ctx -> {

                                if (!Permissions.check(ctx.getSource(), "homeward.back") && Config.HANDLER.instance().use_permissions) {
                                    Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(class_2561.method_43470("You do not have the permission to run that command!").method_27692(class_124.field_1061));
                                    return 0;
                                }

                                if (Config.HANDLER.instance().use_combat_timer && CombatHandler.isInCombat(ctx.getSource().method_44023())) {
                                    ctx.getSource().method_44023().method_43496(class_2561.method_43470("This command cannot be run while you are in combat.").method_27692(class_124.field_1061));
                                    return 0;
                                }

                                // A wait of 0, the default, skips the timer gate entirely.
                                // Example: with a wait of 10, a player who died 3 seconds ago has
                                // a stored 7 and is told "You can use this command in 7 seconds".
                                if (Config.HANDLER.instance().back_command_wait_timer > 0) {
                                    if (PlayerInfoHandler.isInTimer(ctx.getSource().method_44023())) {
                                        // The stored value counts down the seconds left
                                        ctx.getSource().method_44023().method_43496(class_2561.method_43470("You can use this command in " + PlayerInfoHandler.getplayerDeathTime(ctx.getSource().method_44023()) + " seconds"));
                                        return 0;
                                    }
                                }

                                var player = ctx.getSource().method_44023();
                                if (player.method_43122().isEmpty()) {
                                    player.method_43496(class_2561.method_43470("You do not have a place of last death!").method_27692(class_124.field_1061));
                                    return 0;
                                }
                                // The stored death entry carries both the position and the
                                // dimension key, and the world is found by that key, so the player
                                // is sent to the death's dimension even from another one.
                                var deathPos = player.method_43122().get();
                                var deathPosPos = deathPos.method_19446();
                                var deathDim = deathPos.method_19442();
                                class_3218 targetWorld = ctx.getSource().method_9211().method_3847(deathDim);

                                player.method_14251(

                                        targetWorld,
                                        deathPosPos.method_10263(),
                                        deathPosPos.method_10264(),
                                        deathPosPos.method_10260(),
                                        player.method_36454(),
                                        player.method_36455()

                                );

                                Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(homewardPrefix.method_27661().method_10852(class_2561.method_43470(Config.HANDLER.instance().back_message)));
                                return 0;

                            }
                    ));
        });

    }

    /**
     * Registers /spawn, which moves nobody: it sets the player's spawn at their current world and
     * block position, then sends spawn_message.
     */
    public static void spawnCommand (){
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    class_2170.method_9247("spawn").executes(ctx -> {

                        if (!Permissions.check(ctx.getSource(), "homeward.spawn") && Config.HANDLER.instance().use_permissions) {
                            Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(class_2561.method_43470("You do not have the permission to run that command!").method_27692(class_124.field_1061));
                            return 0;
                        }

                        if (Config.HANDLER.instance().use_combat_timer && CombatHandler.isInCombat(ctx.getSource().method_44023())) {
                            ctx.getSource().method_44023().method_43496(class_2561.method_43470("This command cannot be run while you are in combat.").method_27692(class_124.field_1061));
                            return 0;
                        }

                        var player = ctx.getSource().method_44023();

                        player.method_26284(player.method_51469().method_27983(), player.method_24515(), 0.0F, true, true);

                        Objects.requireNonNull(ctx.getSource().method_44023()).method_43496(homewardPrefix.method_27661().method_10852(class_2561.method_43470(Config.HANDLER.instance().spawn_message)));
                        return 0;

                    }
                    ));
        });
    }

}
