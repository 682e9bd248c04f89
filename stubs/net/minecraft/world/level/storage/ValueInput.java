// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.nbt.*;
public interface ValueInput {
	int getIntOr(String k, int d);
	boolean getBooleanOr(String k, boolean d);
	String getStringOr(String k, String d);
	Optional<CompoundTag> read(String k);
	Optional<ValueInput> child(String k);
}
