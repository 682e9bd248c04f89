// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class FollowMobGoal extends Goal {
	private final double speed;
	private final float stopDistance, areaSize;
	private Mob followingMob;
	public FollowMobGoal(Mob mob, double speed, float stopDistance, float areaSize) {
		super(mob, Flag.MOVE, Flag.LOOK);
		this.speed = speed;
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
	}
	/**
	 * Picks the nearest match; Minecraft takes the first visible one in the box.
	 */
	public boolean canUse() { return (followingMob = nearest(Mob.class, areaSize, m -> m.getClass() != mob.getClass())) != null; }
	public boolean canContinueToUse() { return followingMob.isAlive() && !mob.getNavigation().isDone(); }
	public void stop() { mob.getNavigation().stop(); }
	public void tick() {
		if (mob.distanceToSqr(followingMob) > stopDistance * stopDistance)
			mob.getNavigation().moveTo(followingMob, speed);
		else
			stop();
	}
}
