// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private T target;
	/**
	 * mustSee and mustReach are ignored here, while Minecraft applies them.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { super(mob); this.targetType = targetType; }
	public boolean canUse() { return (target = nearest(targetType, getFollowDistance(), e -> e != mob)) != null; }
	public void start() { mob.setTarget(target); }
}
