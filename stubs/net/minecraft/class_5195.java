package net.minecraft;

/** Stand-in: the game's music sound. */
public record class_5195(class_6880<class_3414> comp_5124) { }
