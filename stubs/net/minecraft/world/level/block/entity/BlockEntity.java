// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	private CompoundTag data = new CompoundTag();
	protected final BlockPos worldPosition;
	/**
	 * The state is ignored; Minecraft checks that it is valid for the type.
	 */
	public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = p; }
	public BlockEntityType<?> getType() { return type; }
	public CompoundTag getPersistentData() { return data; }
	protected void saveAdditional(ValueOutput o) {}
	protected void loadAdditional(ValueInput i) {}
	public final CompoundTag saveWithoutMetadata() {
		TagValueOutput o = TagValueOutput.createWithoutContext();
		saveAdditional(o);
		o.store("NeoForgeData", data);
		return o.tag();
	}
	public final void loadWithComponents(ValueInput i) { data = i.read("NeoForgeData").orElseGet(CompoundTag::new); loadAdditional(i); }
}
