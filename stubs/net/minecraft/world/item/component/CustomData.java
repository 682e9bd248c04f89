// Stand-in for Minecraft.
package net.minecraft.world.item.component;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	public CompoundTag copyTag() { return tag.copy(); }
	public static void update(DataComponentType<CustomData> type, ItemStack s, Consumer<CompoundTag> f) {
		CompoundTag t = s.getOrDefault(type, EMPTY).copyTag();
		f.accept(t);
		// Sets the component even when the edited tag ends up empty, unlike Minecraft, which
		// removes the component in that case.
		s.set(type, new CustomData(t));
	}
}
