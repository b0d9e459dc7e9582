package me.shedaniel.autoconfig;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

/** Stand-in for Cloth Config's AutoConfig: the configs and their generated screens, with no drawing. */
public class AutoConfig {
	private static final Map<Class<?>, GsonConfigSerializer<?>> holders = new HashMap<>();

	public static <T> void register(Class<T> type, Function<Class<T>, GsonConfigSerializer<T>> factory) {
		holders.put(type, factory.apply(type));
	}

	public static <T> GsonConfigSerializer<T> getConfigHolder(Class<T> type) {
		return (GsonConfigSerializer<T>) holders.get(type);
	}

	public static Supplier<class_437> getConfigScreen(Class<?> type, class_437 parent) {
		String key = "text.autoconfig." + type.getAnnotation(Config.class).name() + ".";
		return () -> new Screen(getConfigHolder(type), parent, key);
	}

	public static class Screen extends class_437 {
		private final GsonConfigSerializer<?> holder;
		private final class_437 parent;
		private final String key;

		Screen(GsonConfigSerializer<?> holder, class_437 parent, String key) {
			super(Launcher.translate(key + "title"));
			this.holder = holder;
			this.parent = parent;
			this.key = key + "option.";
		}

		/**
		 * Prints each option's text and value instead of drawing Cloth Config widgets.
		 */
		public void render() throws IllegalAccessException {
			System.out.println(title);
			for (Field field : holder.getConfig().getClass().getFields()) {
				String option = key + field.getName();
				if (field.isAnnotationPresent(ConfigEntry.Gui.PrefixText.class)) {
					System.out.println(Launcher.translate(option + ".@PrefixText"));
				}
				System.out.println("  " + Launcher.translate(option) + ": " + field.get(holder.getConfig()));
				for (int i = 0; i < field.getAnnotation(ConfigEntry.Gui.Tooltip.class).count(); i++) {
					System.out.println("    " + Launcher.translate(option + ".@Tooltip[" + i + "]"));
				}
			}
		}

		/**
		 * Stands in for user input: only boolean fields can be set, from name=value strings,
		 * before the save and the return to the parent.
		 */
		public void saveAndQuit(List<String> entries) throws Exception {
			for (String entry : entries) {
				String[] pair = entry.split("=");
				holder.getConfig().getClass().getField(pair[0]).setBoolean(holder.getConfig(), Boolean.parseBoolean(pair[1]));
			}
			holder.save();
			class_310.method_1551().method_1507(parent);
		}
	}
}
