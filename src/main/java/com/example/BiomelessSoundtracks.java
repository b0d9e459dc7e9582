/*
 * Registers the config class with AutoConfig using a Gson serializer when the mod starts, then
 * keeps the loaded config instance in a static field.
 */
package com.example;

import com.example.config.BiomelessSoundtracksConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class BiomelessSoundtracks implements ModInitializer {
	public static final String MOD_ID = "biomeless-soundtracks";
	public static BiomelessSoundtracksConfig config;

	@Override
	public void onInitialize() {
		// This must run before getConfigHolder on the next line, which looks up this registration.
		AutoConfig.register(BiomelessSoundtracksConfig.class, GsonConfigSerializer::new);
		config = AutoConfig.getConfigHolder(BiomelessSoundtracksConfig.class).getConfig();
	}
}
