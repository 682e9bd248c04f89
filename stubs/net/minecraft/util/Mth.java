// Stand-in for Minecraft.
package net.minecraft.util;
public interface Mth { static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); } }
