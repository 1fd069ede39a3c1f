// Plain stand-in for the Combat-timer mod: a player is in combat while the start has tagged it.
package com.obmevio.combattimer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1657;

public final class CombatHandler {
	private static final Set<class_1657> tagged = new HashSet<>();

	public static boolean isInCombat(class_1657 player) {
		return tagged.contains(player);
	}

	public static void setInCombat(class_1657 player, boolean inCombat) {
		if (inCombat) {
			tagged.add(player);
		} else {
			tagged.remove(player);
		}
	}
}
