/*
 * Injects at the head of class_1142's method_4858 and, once a world is loaded, replaces the
 * requested track with one picked at random from the sets the config enables. onPlay maps the
 * dimension id to an index 0–2. allowedSongs combines that index and the game mode with a boolean
 * table built from the config to assemble the candidates. onPlay then sets the tracker's current
 * instance and delay through MusicTrackerAccessor, plays the pick and cancels the original call.
 * An empty candidate list leaves nothing playing.
 */
package com.example.mixin;

import com.example.config.BiomelessSoundtracksConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.class_1109;
import net.minecraft.class_1142;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5195;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1142.class)
public class MusicReplaceMixin {

    /**
     * Returns false, so the original method runs unchanged, when no world (field_1687) is loaded
     * or the requested sound is the excluded field_14837. The resolved sound values are compared
     * by reference.
     */
    private boolean shouldReplace(class_5195 originalSound, class_310 client){
        class_3414 sound = originalSound.comp_5124().comp_349();
        
        if (client.field_1687 == null || 
            sound == class_3417.field_14837.comp_349() 
            ) {
            return false;
        }
        return true;
    }
    
    /**
     * Reads the config holder on every call rather than a cached copy, so the table reflects its
     * current values. Rows 4 and 5 have four entries, the others three.
     */
    private boolean[][] getSongDimensions() {
        /*
         * Rows 0-2 belong to the current dimension (overworld, nether, end);
         * their columns enable overworld, nether and end music.
         * Row 3 - menu music, row 4 - creative music, row 5 - music discs;
         * their columns are the current dimension (overworld, nether, end).
         * Column 3 of row 4 is the creative-mode default, of row 5 the alternative disc set.
         */
        BiomelessSoundtracksConfig cfg = AutoConfig.getConfigHolder(BiomelessSoundtracksConfig.class).getConfig();

        return new boolean[][] { 
                                       {cfg.ooverworld, cfg.onether, cfg.oend},
                                       {cfg.noverworld, cfg.nnether, cfg.nend},
                                       {cfg.eoverworld, cfg.enether, cfg.eend},
                                       {cfg.moverworld, cfg.mnether, cfg.mend},
                                       {cfg.coverworld, cfg.cnether, cfg.cend, cfg.cdefault},
                                       {cfg.mdoverworld, cfg.mdnether, cfg.mdend, cfg.mdtaste}
        };
    }

    /**
     * dimension must be 0, 1 or 2. It picks a row for the three dimension sets and a column in the
     * menu, creative and disc rows. Example with default config in the nether (1): row 1 enables
     * only the nether set, menu and discs are off, and cdefault is on. The result is the five
     * nether tracks, plus the creative track only in mode field_9220.
     */
    private List<class_6880.class_6883<class_3414>> allowedSongs(int dimension, class_1934 mode) {
        // The Arrays.asList lists below are fixed-size, so they are copied into this new mutable
        // list through addAll.
        List<class_6880.class_6883<class_3414>> songs = new ArrayList<class_6880.class_6883<class_3414>>();

        List<class_6880.class_6883<class_3414>> overworld = Arrays.asList(
            class_3417.field_35348,
            class_3417.field_44697,
            class_3417.field_44695,
            class_3417.field_44696,
            class_3417.field_35344,
            class_3417.field_35347,
            class_3417.field_44693,
            class_3417.field_15198,
            class_3417.field_44694,
            class_3417.field_42594,
            class_3417.field_35351,
            class_3417.field_44698,
            class_3417.field_44699,
            class_3417.field_35349,
            class_3417.field_35350,
            class_3417.field_38927,
            class_3417.field_35345,
            class_3417.field_38925,
            class_3417.field_35346

        );

        List<class_6880.class_6883<class_3414>> nether = Arrays.asList(
            class_3417.field_23793,
            class_3417.field_23796,
            class_3417.field_23795,
            class_3417.field_23797,
            class_3417.field_23794
        );

        List<class_6880.class_6883<class_3414>> end = Arrays.asList(
            class_3417.field_14631
        );

        List<class_6880.class_6883<class_3414>> creative = Arrays.asList(
            class_3417.field_14995
        );

        List<class_6880.class_6883<class_3414>> menu = Arrays.asList(
            class_3417.field_15129
        );

        List<class_6880.class_6883<class_3414>> musicDiscs = Arrays.asList(
            class_3417.field_14829,
            class_3417.field_14744,
            class_3417.field_15039,
            class_3417.field_51524,
            class_3417.field_51525,
            class_3417.field_14944,
            class_3417.field_61064,
            class_3417.field_15059,
            class_3417.field_15169,
            class_3417.field_35343,
            class_3417.field_23968,
            class_3417.field_51526,
            class_3417.field_44700,
            class_3417.field_14578,
            class_3417.field_14656,
            class_3417.field_60662,
            class_3417.field_14759,
            class_3417.field_14838
        );

        List<class_6880.class_6883<class_3414>> badTaste = Arrays.asList(
            class_3417.field_38924,
            class_3417.field_14654,
            class_3417.field_14592
        );

        boolean[][] songDimensions = getSongDimensions();

        if (songDimensions[dimension][0]) {
            songs.addAll(overworld);
        }
        if (songDimensions[dimension][1]) {
            songs.addAll(nether);
        }
        if (songDimensions[dimension][2]) {
            songs.addAll(end);
        }
        if (songDimensions[3][dimension]) {
            songs.addAll(menu);
        }

        // With column 3 off, the creative set is added when this dimension's flag is on and the
        // mode is not field_9220. With column 3 on, it is added only in field_9220, and the
        // dimension flag is ignored.
        if (songDimensions[4][dimension] && !songDimensions[4][3] && mode != class_1934.field_9220) {
            songs.addAll(creative);
        } else if (songDimensions[4][3] && mode == class_1934.field_9220) {
            songs.addAll(creative);
        }

        // Both branches need this dimension's flag. Column 3 only chooses between the disc list
        // and badTaste.
        if (songDimensions[5][dimension] && !songDimensions[5][3]) {
            songs.addAll(musicDiscs);
        } else if (songDimensions[5][dimension] && songDimensions[5][3]) {
            songs.addAll(badTaste);
        }

        return songs;
    }

    @Inject(method = "method_4858", at = @At("HEAD"), cancellable = true)
    private void onPlay(class_5195 originalSound, CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        if (!shouldReplace(originalSound, client)) return;

        class_1934 mode = client.field_1761.method_2920();

        // Any dimension whose id path matches none of the three keeps index 0 and uses the
        // overworld row and columns. Only the path is compared; the namespace is ignored.
        int dimension = 0;
        class_2960 dimensionId = client.field_1687.method_27983().method_29177();
        if (dimensionId.method_12832().equals("overworld")) {
            dimension = 0;
        } else if (dimensionId.method_12832().equals("the_nether")) {
            dimension = 1;
        } else if (dimensionId.method_12832().equals("the_end")) {
            dimension = 2;
        }

        // Replace the requested track with a random one from the enabled sets, or play nothing
        List<class_6880.class_6883<class_3414>> available = allowedSongs(dimension, mode);
        // As the original method does, so the next request waits for its delay.
        ((MusicTrackerAccessor) this).setTimeUntilNextSong(Integer.MAX_VALUE);
        // The list is empty when every flag relevant to this dimension and mode is off. Clearing
        // current and cancelling records nothing as playing and skips the original body.
        if (available.size() == 0) {
            ((MusicTrackerAccessor) this).setCurrent(null);
            ci.cancel();
            return;
        }

        // Math.random() is in [0, 1), so truncation gives an index from 0 to size-1. For example,
        // 0.73 × 5 = 3.65 gives index 3.
        int winner = (int) (Math.random()*available.size());

        class_6880.class_6883<class_3414> soundRef = available.get(winner);
        
        // The same instance is stored as current and then played, so the tracker's field refers to
        // the sound actually started.
        class_1109 instance = class_1109.method_4759(soundRef.comp_349());

        ((MusicTrackerAccessor) this).setCurrent(instance);
        client.method_1483().method_4873(instance);
        // Cancelling keeps the original method from choosing and playing its own track.
        ci.cancel();
            
    }
}
