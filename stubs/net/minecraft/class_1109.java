package net.minecraft;

/** Stand-in: the game's positioned sound instance. */
public record class_1109(class_3414 event) implements class_1113 {
	public static class_1109 method_4759(class_3414 event) { return new class_1109(event); }

	@Override public String toString() { return event.toString(); }
}
