// Small replacement for Brigadier's syntax error, thrown for a line that names no command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	/**
	 * Brigadier builds this exception from an exception type and a message object, not from a
	 * plain string.
	 */
	public CommandSyntaxException(String message) {
		super(message);
	}
}
