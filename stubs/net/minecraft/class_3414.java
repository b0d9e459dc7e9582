package net.minecraft;

/** Stand-in: the game's sound event. */
public record class_3414(String id) {
	@Override public String toString() { return id; }
}
