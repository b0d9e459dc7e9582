package net.minecraft;

/** Stand-in: the game's sound manager; it records the last sound played. */
public class class_1144 {
	public class_1113 last;

	public void method_4873(class_1113 sound) { last = sound; }
}
