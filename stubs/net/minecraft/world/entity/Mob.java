// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
	protected int xpReward;
	protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);
	private final Sensing sensing = new Sensing(this);
	private LivingEntity target;
	private boolean aggressive, noAi, persistenceRequired;
	protected Mob(EntityType<?> type, Level level) { super(type, level); registerGoals(); }
	protected void registerGoals() {}
	public static AttributeSupplier.Builder createMobAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
				.add(Attributes.STEP_HEIGHT).add(Attributes.FOLLOW_RANGE);
	}
	public PathNavigation getNavigation() { return navigation; }
	public Sensing getSensing() { return sensing; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity t) { target = t; }
	public boolean isAggressive() { return aggressive; }
	public void setAggressive(boolean b) { aggressive = b; }
	public void setNoAi(boolean b) { noAi = b; }
	public void setPersistenceRequired() { persistenceRequired = true; }
	public boolean removeWhenFarAway(double distance) { return !persistenceRequired; }
	/**
	 * Ticks only the selectors and navigation, while Minecraft also runs sensing and the move,
	 * look and jump controls.
	 */
	protected void aiStep() {
		if (noAi || !(level() instanceof ServerLevel))
			return;
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
	}
	public boolean doHurtTarget(ServerLevel l, Entity e) {
		// Deals bare attack damage, without Minecraft's knockback and enchantment effects.
		return e.hurtServer(l, new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}
	public final InteractionResult interact(Player p, InteractionHand hand) { return mobInteract(p, hand); }
	protected InteractionResult mobInteract(Player p, InteractionHand hand) { return InteractionResult.PASS; }
}
