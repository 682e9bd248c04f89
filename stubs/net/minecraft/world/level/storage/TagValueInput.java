// Stand-in for Minecraft.
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.nbt.*;
public record TagValueInput(CompoundTag tag) implements ValueInput {
	public static ValueInput create(CompoundTag t) { return new TagValueInput(t); }
	public int getIntOr(String k, int d) { return tag.getIntOr(k, d); }
	public boolean getBooleanOr(String k, boolean d) { return tag.getBooleanOr(k, d); }
	public String getStringOr(String k, String d) { return tag.getStringOr(k, d); }
	public Optional<CompoundTag> read(String k) { return tag.getCompound(k).map(CompoundTag::copy); }
	public Optional<ValueInput> child(String k) { return tag.getCompound(k).map(TagValueInput::new); }
}
