// Plain stand-in for the game's player: it prints what it is sent.
package net.minecraft;

import java.io.PrintStream;

public class class_1657 extends class_1309 {
	private final PrintStream out;
	float yaw;
	float pitch;

	public class_1657(PrintStream out) {
		this.out = out;
	}

	public void method_7353(class_2561 message, boolean actionBar) {
		// The game shows an action-bar message above the hotbar; here it is only printed with a
		// tag.
		out.println((actionBar ? "[action bar] " : "[chat] ") + message);
	}

	public void method_43496(class_2561 message) {
		method_7353(message, false);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}
}
