// Plain stand-in for the game's command source.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Only the server and the player here; the game's source also has a position, a world and a
 * permission level.
 */
public record class_2168(MinecraftServer method_9211, class_3222 method_44023) {
}
