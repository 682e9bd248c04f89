// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final AttributeSupplier attributes;
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	public int hurtTime;
	public float walkAnimationPos, walkAnimationSpeed;
	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.SUPPLIERS.getOrDefault(type, Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE).build());
		health = (float) getAttributeValue(Attributes.MAX_HEALTH);
	}
	public double getAttributeValue(Attribute a) { return attributes.getValue(a); }
	public float getHealth() { return health; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
	public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
	public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
	/**
	 * No armor reduction, invulnerability ticks or knockback here, unlike Minecraft.
	 */
	public boolean hurtServer(ServerLevel l, DamageSource s, float amount) {
		if (!isAlive())
			return false;
		if (s.getEntity() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
		}
		health = Math.max(0, health - amount);
		hurtTime = 10;
		SoundEvent sound = health > 0 ? getHurtSound(s) : getDeathSound();
		if (sound != null)
			level().playSound(this, sound);
		if (health == 0)
			die(l, s);
		return true;
	}
	protected SoundEvent getHurtSound(DamageSource s) { return null; }
	protected SoundEvent getDeathSound() { return null; }
	/**
	 * Discards at once, while Minecraft removes a dead entity only after its 20-tick death
	 * animation.
	 */
	protected void die(ServerLevel l, DamageSource s) { dropCustomDeathLoot(l, s, lastHurtByMob != null); dropEquipment(l); discard(); }
	protected void dropCustomDeathLoot(ServerLevel l, DamageSource s, boolean recentlyHit) {}
	protected void dropEquipment(ServerLevel l) {}
	public void tick() {
		double x0 = getX(), z0 = getZ();
		super.tick();
		aiStep();
		hurtTime = Math.max(0, hurtTime - 1);
		if (tickCount - lastHurtByMobTimestamp > 100)
			lastHurtByMob = null;
		walkAnimationSpeed += ((float) Math.min(1, Math.hypot(getX() - x0, getZ() - z0) * 4) - walkAnimationSpeed) * 0.4f;
		walkAnimationPos += walkAnimationSpeed;
	}
	protected void aiStep() {}
	/**
	 * Saves only equipment here, while Minecraft also stores health and other state.
	 */
	protected void addAdditionalSaveData(ValueOutput out) {
		var worn = out.child("equipment");
		equipment.forEach((slot, stack) -> stack.save(worn.child(slot.name())));
	}
	protected void readAdditionalSaveData(ValueInput in) {
		for (var slot : EquipmentSlot.values())
			in.child("equipment").flatMap(worn -> worn.child(slot.name())).ifPresent(saved -> equipment.put(slot, ItemStack.parse(saved)));
	}
}
