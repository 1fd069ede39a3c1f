// Small replacement for YACL's config class handler: it holds the instance that its serializer loads.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;
import java.util.function.Supplier;

public class ConfigClassHandler<T> {
	private final Class<T> configClass;
	private Function<ConfigClassHandler<T>, Supplier<T>> serializer;
	private T instance;

	private ConfigClassHandler(Class<T> configClass) {
		this.configClass = configClass;
	}

	/**
	 * YACL returns a separate builder that also needs an id; here the handler is its own builder.
	 */
	public static <T> ConfigClassHandler<T> createBuilder(Class<T> configClass) {
		return new ConfigClassHandler<>(configClass);
	}

	public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, Supplier<T>> serializer) {
		this.serializer = serializer;
		return this;
	}

	public ConfigClassHandler<T> build() {
		return this;
	}

	public Class<T> configClass() {
		return configClass;
	}

	public void load() {
		instance = serializer.apply(this).get();
	}

	public T instance() {
		return instance;
	}
}
