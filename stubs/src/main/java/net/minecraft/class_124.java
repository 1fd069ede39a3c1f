// Plain stand-in for the game's text colours.
package net.minecraft;

public enum class_124 {
	field_1061("red"), field_1060("green"), field_1065("gold");

	private final String colour;

	class_124(String colour) {
		this.colour = colour;
	}

	/**
	 * The game's text colour gives its formatting code here, not the bare name.
	 */
	public String toString() {
		return colour;
	}
}
