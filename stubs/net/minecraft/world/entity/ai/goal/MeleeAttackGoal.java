// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class MeleeAttackGoal extends Goal {
	private final double speed;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextAttack;
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		super(mob, Flag.MOVE, Flag.LOOK);
		this.speed = speed;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
	}
	public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
	public boolean canContinueToUse() { return canUse() && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone()); }
	public void start() { mob.setAggressive(true); ticksUntilNextAttack = 0; }
	public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
	public void tick() {
		var target = mob.getTarget();
		// Paths again on every tick, while Minecraft throttles path recalculation.
		mob.getNavigation().moveTo(target, speed);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (canPerformAttack(target)) {
			ticksUntilNextAttack = 20;
			mob.doHurtTarget((ServerLevel) mob.level(), target);
		}
	}
	protected boolean isTimeToAttack() { return ticksUntilNextAttack <= 0; }
	/**
	 * A fixed 2-block reach (4 squared), unlike Minecraft's hitbox-based melee range.
	 */
	protected boolean canPerformAttack(LivingEntity e) { return isTimeToAttack() && mob.distanceToSqr(e) < 4 && mob.getSensing().hasLineOfSight(e); }
}
