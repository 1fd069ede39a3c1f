// Plain stand-in for the game's server: its worlds by key and its tick count.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer {
	/**
	 * Only the overworld and the nether exist here, so any other key gives null.
	 */
	final Map<class_5321<class_1937>, class_3218> worlds = Map.of(class_1937.field_25179, new class_3218(class_1937.field_25179), class_1937.field_25180, new class_3218(class_1937.field_25180));
	int ticks;

	public int method_3780() {
		return ticks;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}
}
