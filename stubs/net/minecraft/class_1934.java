package net.minecraft;

/** Stand-in: the game mode. */
public enum class_1934 {
	field_9215, field_9220
}
