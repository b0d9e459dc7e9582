package net.minecraft;

/** Stand-in: the client's world. */
public record class_638(class_5321 method_27983) { }
