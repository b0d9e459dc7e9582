package net.minecraft;

/** Stand-in: the game's music tracker; its own play starts the request. */
public class class_1142 {
	private class_1113 field_5574;
	public int field_5572;

	public void method_4858(class_5195 music) {
		field_5574 = class_1109.method_4759(music.comp_5124().comp_349());
		class_310.method_1551().method_1483().method_4873(field_5574);
		field_5572 = Integer.MAX_VALUE;
	}
}
