// Small replacement for Brigadier's dispatcher: registered literals, run by a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> literals = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		literals.put(command.literal(), command.command());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Brigadier parses arguments through a node tree; here the whole trimmed line must equal
		// one literal.
		Command<S> command = literals.get(input.trim());
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return command.run(new CommandContext<>(source));
	}
}
