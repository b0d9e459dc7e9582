package net.minecraft.client.main;

import com.example.mixin.MusicTrackerAccessor;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.*;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;

/** Stand-in for the game's start: dimension|none, mode, [class_3417 field], [config field=value...] */
public class Main {
	/**
	 * Takes its own positional arguments rather than the game's named options, and runs the mod's
	 * main entrypoints itself, a step Fabric Loader performs in the real game.
	 */
	public static void main(String[] args) throws Exception {
		for (Object entrypoint : Launcher.entrypoints("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		class_310 client = class_310.method_1551();
		String request = "field_15129";
		List<String> entries = new ArrayList<>();
		for (int i = 2; i < args.length; i++) {
			if (args[i].contains("=")) {
				entries.add(args[i]);
			} else {
				request = args[i];
			}
		}
		if (!entries.isEmpty()) {
			ModMenuApi modMenu = (ModMenuApi) Launcher.entrypoints("modmenu").get(0);
			AutoConfig.Screen screen = (AutoConfig.Screen) modMenu.getModConfigScreenFactory().create(new class_437("Mod Menu"));
			client.method_1507(screen);
			screen.render();
			screen.saveAndQuit(entries);
			System.out.println("open screen: " + client.field_1755.title);
		}
		if (!args[0].equals("none")) {
			client.field_1687 = new class_638(new class_5321(new class_2960(args[0])));
		}
		client.field_1761 = new class_636(args[1].equals("creative") ? class_1934.field_9220 : class_1934.field_9215);
		class_5195 music = new class_5195((class_6880<class_3414>) class_3417.class.getField(request).get(null));
		class_1142 tracker = new class_1142();
		for (int i = 0; i < 5; i++) {
			client.method_1483().last = null;
			tracker.method_4858(music);
			System.out.println(request + " -> played " + Objects.requireNonNullElse(client.method_1483().last, "nothing")
					+ ", current " + ((MusicTrackerAccessor) tracker).getCurrent() + ", delay " + tracker.field_5572);
		}
	}
}
