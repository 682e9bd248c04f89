// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
public abstract class TargetGoal extends Goal {
	protected TargetGoal(Mob mob) { super(mob, Flag.TARGET); }
	protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
	public boolean canContinueToUse() {
		LivingEntity target = mob.getTarget();
		// Minecraft also drops targets that stay unseen or that share its team.
		return target != null && target.isAlive() && mob.distanceToSqr(target) <= Math.pow(getFollowDistance(), 2);
	}
	public void stop() { mob.setTarget(null); }
}
