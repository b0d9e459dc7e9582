package net.minecraft;

/** Stand-in: the game's sound instance. */
public interface class_1113 {
}
