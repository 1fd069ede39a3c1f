// Plain stand-in for the game's server player.
package net.minecraft;

import java.io.PrintStream;
import java.util.Optional;

public class class_3222 extends class_1657 {
	private class_3218 world;
	private double x, y, z;
	private class_2338 spawnPos;
	private class_5321<class_1937> spawnDimension = class_1937.field_25179;
	public class_4208 lastDeathPos;

	public class_3222(PrintStream out) {
		super(out);
	}

	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_2338 method_26280() {
		return spawnPos;
	}

	public class_5321<class_1937> method_26281() {
		return spawnDimension;
	}

	/**
	 * Angle, forced and sendMessage are ignored here; the game also stores the angle and may tell
	 * the player the spawn was set.
	 */
	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
		spawnDimension = dimension;
		spawnPos = pos;
	}

	public Optional<class_4208> method_43122() {
		return Optional.ofNullable(lastDeathPos);
	}

	public class_3218 method_51469() {
		return world;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public String toString() {
		return world.method_27983() + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch + " spawn " + spawnDimension + " " + spawnPos;
	}
}
