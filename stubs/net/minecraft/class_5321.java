package net.minecraft;

/** Stand-in: the game's registry key. */
public record class_5321(class_2960 method_29177) { }
