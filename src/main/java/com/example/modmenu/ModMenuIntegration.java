/*
 * Gives Mod Menu a factory that builds AutoConfig's generated screen for the config class, with
 * the screen Mod Menu passes in as its parent.
 */
package com.example.modmenu;

import com.example.config.BiomelessSoundtracksConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

public class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return parent -> AutoConfig.getConfigScreen(BiomelessSoundtracksConfig.class, parent).get();
	}
}
