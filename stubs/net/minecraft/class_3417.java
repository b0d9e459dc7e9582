package net.minecraft;

import java.lang.reflect.Field;

/** Stand-in: the game's sound events, each with its field's name as id. */
public class class_3417 {
	public static class_6880.class_6883<class_3414>
		field_14578, field_14592, field_14631, field_14654, field_14656, field_14744,
		field_14759, field_14829, field_14837, field_14838, field_14944, field_14995,
		field_15039, field_15059, field_15129, field_15169, field_15198, field_23793,
		field_23794, field_23795, field_23796, field_23797, field_23968, field_35343,
		field_35344, field_35345, field_35346, field_35347, field_35348, field_35349,
		field_35350, field_35351, field_38924, field_38925, field_38927, field_42594,
		field_44693, field_44694, field_44695, field_44696, field_44697, field_44698,
		field_44699, field_44700, field_51524, field_51525, field_51526, field_60662,
		field_61064;

	static {
		try {
			for (Field field : class_3417.class.getFields()) {
				// Every id here is the field's own name, where the game uses namespaced ids such
				// as minecraft:music.game.
				field.set(null, new class_6880.class_6883<>(new class_3414(field.getName())));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
