// The start: a plain stand-in for the host server, loading the mod and letting one player type.
package net.minecraft.server;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.obmevio.combattimer.CombatHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Objects;

import me.lucko.fabric.api.permissions.v0.Permissions;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class ServerConsole {
	private static final class_2338 WORLD_SPAWN = new class_2338(0, 64, 0);
	private final MinecraftServer server = new MinecraftServer();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final PrintStream out;
	public final class_3222 player;

	public static void main(String[] args) throws Exception {
		loadMod();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new ServerConsole(System.out)::type);
	}

	// As the loader does: create the main entrypoint named in fabric.mod.json and initialize it.
	public static void loadMod() throws Exception {
		String main = JsonParser.parseReader(new InputStreamReader(ServerConsole.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
	}

	// As a server starts: the commands registered into its dispatcher, and one player at the overworld's spawn.
	public ServerConsole(PrintStream out) {
		this.out = out;
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		player = new class_3222(out);
		respawn();
	}

	/**
	 * Goes straight to the stored spawn point, or to 0 64 0 without one; the game first checks the
	 * bed or anchor there.
	 */
	private void respawn() {
		class_2338 spawn = Objects.requireNonNullElse(player.method_26280(), WORLD_SPAWN);
		player.method_14251(server.method_3847(player.method_26281()), spawn.method_10263(), spawn.method_10264(), spawn.method_10260(), 0, 0);
	}

	public void type(String line) {
		String[] words = line.split(" ");
		try {
			if (line.startsWith("/")) {
				command(line);
			} else if (words[0].equals("tp")) {
				var world = words.length % 2 == 1 ? Objects.requireNonNull(server.method_3847(new class_5321<>(words[4])), words[4]) : player.method_51469();
				boolean turn = words.length > 5;
				player.method_14251(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						turn ? Float.parseFloat(words[words.length - 2]) : player.method_36454(), turn ? Float.parseFloat(words[words.length - 1]) : player.method_36455());
			} else if (line.equals("die")) {
				player.lastDeathPos = new class_4208(player.method_51469().method_27983(), player.method_24515());
				ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, new class_1282());
				// The same player object lives on after death here, while the game replaces the
				// player entity on respawn.
				respawn();
			} else if (line.equals("mob dies")) {
				ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(new class_1309(), new class_1282());
			} else if (words[0].equals("wait")) {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					server.ticks++;
					ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
				}
			} else if (words[0].equals("combat")) {
				CombatHandler.setInCombat(player, words[1].equals("on"));
			} else if (words[0].equals("grant")) {
				Permissions.grant(player, words[1]);
			} else if (line.equals("where")) {
				out.println("[where] " + player);
			} else {
				out.println("See the README for what to type");
			}
		} catch (RuntimeException e) {
			out.println("Cannot do '" + line + "': " + e);
		}
	}

	// As a server answers a player's command: an unknown one, and one that throws, are reported in red.
	private void command(String line) {
		String error;
		try {
			dispatcher.execute(line.substring(1), new class_2168(server, player));
			return;
		} catch (CommandSyntaxException e) {
			error = e.getMessage();
		} catch (RuntimeException e) {
			out.println("[server] Command " + line + " failed: " + e);
			error = "An unexpected error occurred trying to execute that command";
		}
		player.method_43496(class_2561.method_43470(error).method_27692(class_124.field_1061));
	}
}
