package net.minecraft;

/** Stand-in: the game's identifier. */
public record class_2960(String method_12832) { }
