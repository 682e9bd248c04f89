// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.*;
public abstract class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	/**
	 * Any height from -64 to 319 counts as loaded; Minecraft checks for loaded chunks.
	 */
	public boolean hasChunkAt(BlockPos p) { return p.getY() >= -64 && p.getY() < 320; }
	public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
	public boolean setBlock(BlockPos p, BlockState s, int flags) {
		if (!hasChunkAt(p))
			return false;
		blocks.put(p, s);
		blockEntities.put(p, s.getBlock() instanceof EntityBlock b ? b.newBlockEntity(p, s) : null);
		return true;
	}
	/**
	 * Always sets air; Minecraft leaves a fluid, such as water, in place.
	 */
	public boolean removeBlock(BlockPos p, boolean moving) { return setBlock(p, Blocks.AIR.defaultBlockState(), 3); }
	public BlockEntity getBlockEntity(BlockPos p) { return blockEntities.get(p); }
	public <T, C> T getCapability(BlockCapability<T, C> cap, BlockPos p, C c) { BlockEntity e = getBlockEntity(p); return e == null ? null : cap.getCapability(e, c); }
	public boolean addFreshEntity(Entity e) { return entities.add(e); }
	public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id && !e.isRemoved()).findFirst().orElse(null); }
	public List<Entity> getEntities(Entity except, AABB box) { return getEntitiesOfClass(Entity.class, box, e -> e != except); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> f) {
		return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(f).toList();
	}
	public void playSound(Entity source, SoundEvent s) { playedSounds.add(s); }
}
