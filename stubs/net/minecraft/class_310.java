package net.minecraft;

/** Stand-in: the game's client. */
public class class_310 {
	private static final class_310 instance = new class_310();
	private final class_1144 sounds = new class_1144();
	public class_638 field_1687;
	public class_636 field_1761;
	public class_437 field_1755;

	public static class_310 method_1551() { return instance; }
	public class_1144 method_1483() { return sounds; }
	/**
	 * Only stores it; the game's version also initializes screens.
	 */
	public void method_1507(class_437 screen) { field_1755 = screen; }
}
