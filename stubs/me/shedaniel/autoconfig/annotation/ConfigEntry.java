package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

/** Stand-in for Cloth Config's entry annotations. */
public interface ConfigEntry {
	interface Gui {
		@Retention(RetentionPolicy.RUNTIME)
		@interface PrefixText { }

		@Retention(RetentionPolicy.RUNTIME)
		@interface Tooltip {
			int count();
		}
	}
}
