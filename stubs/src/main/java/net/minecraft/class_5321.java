// Plain stand-in for the game's registry key, equal by name.
package net.minecraft;

/**
 * Equal by name only; the game's key also holds the id of its registry.
 */
public record class_5321<T>(String name) {
	public String toString() {
		return name;
	}
}
