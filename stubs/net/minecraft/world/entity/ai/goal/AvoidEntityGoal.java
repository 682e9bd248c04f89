// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeed, sprintSpeed;
	private T toAvoid;
	private Vec3 away;
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
		super(mob, Flag.MOVE);
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeed = walkSpeed;
		this.sprintSpeed = sprintSpeed;
	}
	public boolean canUse() {
		if ((toAvoid = nearest(avoidClass, maxDist, e -> e != mob)) == null)
			return false;
		double dx = mob.getX() - toAvoid.getX(), dz = mob.getZ() - toAvoid.getZ(), f = 16 / Math.max(Math.hypot(dx, dz), 1e-4);
		// A fixed point 16 blocks straight away, unlike Minecraft's random reachable position.
		away = new Vec3(mob.getX() + dx * f, mob.getY(), mob.getZ() + dz * f);
		return toAvoid.distanceToSqr(away) > toAvoid.distanceToSqr(mob);
	}
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	public void tick() { mob.getNavigation().moveTo(away.x(), away.y(), away.z(), mob.distanceToSqr(toAvoid) < 49 ? sprintSpeed : walkSpeed); }
}
