// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;
	private boolean alertSameType;
	/**
	 * The class arguments are ignored here, while Minecraft skips attackers of those classes.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { super(mob); }
	public HurtByTargetGoal setAlertOthers(Class<?>... types) { alertSameType = true; return this; }
	public boolean canUse() { return mob.getLastHurtByMob() != null && mob.getLastHurtByMobTimestamp() != timestamp; }
	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
		timestamp = mob.getLastHurtByMobTimestamp();
		if (alertSameType)
			for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(getFollowDistance()), m -> m != mob && m.getTarget() == null))
				other.setTarget(mob.getTarget());
	}
}
