package net.minecraft;

/** Stand-in: the client's interaction manager. */
public record class_636(class_1934 method_2920) { }
