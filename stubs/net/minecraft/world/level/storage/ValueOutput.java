// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import net.minecraft.nbt.*;
public interface ValueOutput {
	void putInt(String k, int v);
	void putBoolean(String k, boolean v);
	void putString(String k, String v);
	void store(String k, CompoundTag v);
	ValueOutput child(String k);
}
