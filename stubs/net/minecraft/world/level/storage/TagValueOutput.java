// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import net.minecraft.nbt.*;
public record TagValueOutput(CompoundTag tag) implements ValueOutput {
	public static TagValueOutput createWithoutContext() { return new TagValueOutput(new CompoundTag()); }
	public CompoundTag buildResult() { return tag; }
	public void putInt(String k, int v) { tag.putInt(k, v); }
	public void putBoolean(String k, boolean v) { tag.putBoolean(k, v); }
	public void putString(String k, String v) { tag.putString(k, v); }
	public void store(String k, CompoundTag v) { tag.put(k, v.copy()); }
	public ValueOutput child(String k) { CompoundTag c = new CompoundTag(); tag.put(k, c); return new TagValueOutput(c); }
}
