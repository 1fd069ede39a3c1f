// Plain stand-in for the game's mutable chat text; toString marks colours as [colour].
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String text;
	private class_124 colour;
	private final List<class_5250> siblings = new ArrayList<>();

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27692(class_124 formatting) {
		colour = formatting;
		return this;
	}

	public class_5250 method_27661() {
		class_5250 copy = new class_5250(text).method_27692(colour);
		copy.siblings.addAll(siblings);
		return copy;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add((class_5250) sibling);
		return this;
	}

	/**
	 * Marks each colour change as [colour] and a return to no colour as [plain]; the game's text
	 * prints its structure instead.
	 */
	public String toString() {
		StringBuilder out = new StringBuilder();
		render(out, null, new class_124[1]);
		return out.toString();
	}

	// As in the game, a part without its own colour takes its parent's.
	private void render(StringBuilder out, class_124 inherited, class_124[] shown) {
		class_124 effective = colour != null ? colour : inherited;
		if (effective != shown[0]) {
			out.append('[').append(effective == null ? "plain" : effective).append(']');
			shown[0] = effective;
		}
		out.append(text);
		for (class_5250 sibling : siblings) {
			sibling.render(out, effective, shown);
		}
	}
}
