/*
 * Holds the user's music toggles as public booleans that AutoConfig saves under the name
 * "biomeless-soundtracks" and shows on a screen with group headings and two-line tooltips. The
 * music mixin reads them by name in six groups, one per PrefixText marker, to decide which track
 * sets may play in each dimension.
 */
package com.example.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "biomeless-soundtracks")
public class BiomelessSoundtracksConfig implements ConfigData{
    /**
     * This group is read as row 0 of the mixin's table. By default it allows only overworld tracks
     * while in the overworld.
     */
    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean ooverworld = true;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean onether = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean oend = false;

    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean noverworld = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean nnether = true;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean nend = false;

    /**
     * The declaration order differs from the mixin's columns. It reads enether into column 1 and
     * eend into column 2 by name, so the order here does not matter.
     */
    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean eoverworld = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean eend = true;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean enether = false;

    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean moverworld = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mnether = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mend = false;

    /**
     * When cdefault is true, creative tracks are added only in mode field_9220, in any dimension.
     * When it is false, the three per-dimension flags add them only outside that mode.
     */
    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean coverworld = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean cnether = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean cend = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean cdefault = true;

    /**
     * mdtaste only swaps the disc list for the three-track alternative when the current
     * dimension's flag is on. On its own it adds nothing.
     */
    @ConfigEntry.Gui.PrefixText
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mdoverworld = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mdnether = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mdend = false;
    @ConfigEntry.Gui.Tooltip(count = 2)
    public boolean mdtaste = false;
    
}
