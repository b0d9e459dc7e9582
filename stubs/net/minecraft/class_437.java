package net.minecraft;

/** Stand-in: the game's screen, with no drawing. */
public class class_437 {
	public final String title;

	public class_437(String title) { this.title = title; }
}
