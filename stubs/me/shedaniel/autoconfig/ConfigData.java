package me.shedaniel.autoconfig;

/** Stand-in for Cloth Config's config type. */
public interface ConfigData {
}
