// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private final Random random = new Random();
	private double x, y, z;
	private float yRot;
	private boolean removed;
	int tickCount;
	protected final SynchedEntityData entityData;
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		var data = new SynchedEntityData.Builder();
		defineSynchedData(data);
		entityData = data.build();
	}
	protected void defineSynchedData(SynchedEntityData.Builder data) {}
	public int getId() { return id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public SynchedEntityData getEntityData() { return entityData; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public double getEyeY() { return y + type.height * 0.85; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public void setYRot(float r) { yRot = r; }
	public float getBbWidth() { return type.width; }
	public AABB getBoundingBox() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
	public double distanceToSqr(Vec3 p) { return position().distanceToSqr(p); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public Component getDisplayName() { return Component.translatable("entity." + type.key.location().toString().replace(':', '.')); }
	/**
	 * Always false in this stub, while Minecraft reports whether the entity touches water.
	 */
	public boolean isInWater() { return false; }
	public Random getRandom() { return random; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; }
	public void tick() { tickCount++; baseTick(); }
	public void baseTick() {}
	public InteractionResult interact(Player p, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean hurtServer(ServerLevel l, DamageSource s, float amount) { return false; }
	/**
	 * Spawns even an empty stack and sets no pickup delay, unlike Minecraft, which returns null
	 * for an empty stack.
	 */
	public ItemEntity spawnAtLocation(ServerLevel l, ItemStack stack) {
		var item = new ItemEntity(l, x, y, z, stack.copy());
		l.addFreshEntity(item);
		return item;
	}
	/**
	 * Writes only subclass data, while Minecraft also saves position, motion, rotation and UUID.
	 */
	public void saveWithoutId(ValueOutput out) { addAdditionalSaveData(out); }
	public void load(ValueInput in) { readAdditionalSaveData(in); }
	protected void addAdditionalSaveData(ValueOutput out) {}
	protected void readAdditionalSaveData(ValueInput in) {}
}
