// Small replacement for Brigadier's command context: the source that typed the command.
package com.mojang.brigadier.context;

/**
 * Holds only the source; Brigadier's context also carries the input and the parsed arguments.
 */
public record CommandContext<S>(S getSource) {
}
