// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class RandomStrollGoal extends Goal {
	private final double speed;
	public RandomStrollGoal(PathfinderMob mob, double speed) { super(mob, Flag.MOVE); this.speed = speed; }
	public boolean canUse() { return mob.getRandom().nextInt(120) == 0; }
	public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
	/**
	 * Picks a raw offset of up to 10 blocks, without Minecraft's search for a walkable position.
	 */
	public void start() { var r = mob.getRandom(); mob.getNavigation().moveTo(mob.getX() + r.nextInt(21) - 10, mob.getY(), mob.getZ() + r.nextInt(21) - 10, speed); }
}
