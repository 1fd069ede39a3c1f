/*
 * Normalises blank lines in place: all blank lines are dropped and one empty line is put after
 * each line ending in a comma, so a second run changes nothing.
 */
package com.obmevio.homeward.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites a flat JSON5 file with one empty line between each pair of entries. A comment stays
 * with the entry below it, and a file that is already readable is left as it is.
 */
public class makeJsonReadable {

	public static void addEmptyLineBetweenJSONArguments(String path) {
		try {
			List<String> lines = new ArrayList<>();
			for (String line : Files.readAllLines(Path.of(path))) {
				// An entry ends with a comma, so the next line starts a new entry or its comment.
				if (!lines.isEmpty() && lines.get(lines.size() - 1).strip().endsWith(",")) {
					lines.add("");
				}
				// The comma check runs first, so a blank line after a comma gives exactly one
				// empty line: for "a": 1, then a blank, the blank adds "" and is itself dropped,
				// and the next line sees "" last and adds nothing.
				if (!line.isBlank()) {
					lines.add(line);
				}
			}
			// Files.write replaces the whole file and ends every line, the last one included, with
			// a line separator.
			Files.write(Path.of(path), lines);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
