/*
 * Exposes the target's private field_5574 for reading and writing and field_5572 for writing, so
 * MusicReplaceMixin can set the current instance and the delay.
 */
package com.example.mixin;

import net.minecraft.class_1113;
import net.minecraft.class_1142;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1142.class)
public interface MusicTrackerAccessor {
    
    @Accessor("field_5574") class_1113 getCurrent();
    @Accessor("field_5574") void setCurrent(class_1113 current);
    @Accessor("field_5572") void setTimeUntilNextSong(int timeUntilNextSong);

}
