// Small replacement for YACL's Gson serializer: it reads the JSON5 file through Gson, or writes the defaults there.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

public class GsonConfigSerializerBuilder<T> {
	private static final Gson GSON = new Gson();
	private final ConfigClassHandler<T> handler;
	private Path path;
	private boolean json5;

	private GsonConfigSerializerBuilder(ConfigClassHandler<T> handler) {
		this.handler = handler;
	}

	public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) {
		return new GsonConfigSerializerBuilder<>(handler);
	}

	public GsonConfigSerializerBuilder<T> setPath(Path path) {
		this.path = path;
		return this;
	}

	public GsonConfigSerializerBuilder<T> setJson5(boolean json5) {
		this.json5 = json5;
		return this;
	}

	/**
	 * YACL's build gives a serializer object; this one gives a supplier that creates and loads a
	 * fresh instance on every call.
	 */
	public Supplier<T> build() {
		return () -> {
			try {
				T config = handler.configClass().getConstructor().newInstance();
				// Gson's lenient parser skips the JSON5 comments.
				JsonObject file = Files.exists(path) ? JsonParser.parseString(Files.readString(path)).getAsJsonObject() : null;
				StringBuilder defaults = new StringBuilder("{");
				for (Field field : handler.configClass().getFields()) {
					SerialEntry entry = field.getAnnotation(SerialEntry.class);
					if (entry == null) {
						continue;
					}
					if (file != null && file.has(field.getName())) {
						field.set(config, GSON.fromJson(file.get(field.getName()), field.getGenericType()));
					}
					defaults.append(defaults.length() > 1 ? ",\n" : "\n").append(json5 && !entry.comment().isEmpty() ? "  // " + entry.comment() + "\n" : "")
							.append("  ").append(GSON.toJson(field.getName())).append(": ").append(GSON.toJson(field.get(config)));
				}
				if (file == null) {
					Files.createDirectories(path.toAbsolutePath().getParent());
					Files.writeString(path, defaults.append("\n}\n"));
				}
				return config;
			} catch (Exception e) {
				throw new IllegalStateException("Cannot load " + path, e);
			}
		};
	}
}
