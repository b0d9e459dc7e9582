package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.annotation.Config;

/** Stand-in for Cloth Config's Gson serializer; it also holds the values of config/<name>.json. */
public class GsonConfigSerializer<T> {
	private final Path path;
	private final T config;

	public GsonConfigSerializer(Class<T> type) {
		// The path is relative to the working directory, where the real serializer uses Fabric's
		// config directory.
		path = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
		try {
			config = Files.exists(path) ? new Gson().fromJson(Files.readString(path), type) : type.getConstructor().newInstance();
			save();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public T getConfig() { return config; }

	public void save() throws IOException {
		Files.createDirectories(path.getParent());
		Files.writeString(path, new Gson().toJson(config));
	}
}
