// Plain stand-in for the game's world, with the overworld and nether keys.
package net.minecraft;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
	public static final class_5321<class_1937> field_25180 = new class_5321<>("the_nether");
	/**
	 * Only the key here; the game's world also holds its blocks and entities.
	 */
	private final class_5321<class_1937> key;

	public class_1937(class_5321<class_1937> key) {
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}
}
