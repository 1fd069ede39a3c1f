// Small replacement for the permissions API: a node passes only once it was granted to the source's player.
package me.lucko.fabric.api.permissions.v0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_2168;

public final class Permissions {
	private static final Map<class_1657, Set<String>> granted = new HashMap<>();

	public static boolean check(class_2168 source, String permission) {
		return granted.getOrDefault(source.method_44023(), Set.of()).contains(permission);
	}

	/**
	 * The real API has no grant method; nodes come from whichever permissions mod is installed.
	 */
	public static void grant(class_1657 player, String permission) {
		granted.computeIfAbsent(player, p -> new HashSet<>()).add(permission);
	}
}
