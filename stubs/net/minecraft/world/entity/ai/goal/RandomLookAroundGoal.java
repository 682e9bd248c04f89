// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class RandomLookAroundGoal extends Goal {
	private int lookTime;
	public RandomLookAroundGoal(Mob mob) { super(mob, Flag.MOVE, Flag.LOOK); }
	public boolean canUse() { return mob.getRandom().nextFloat() < 0.02f; }
	public boolean canContinueToUse() { return lookTime >= 0; }
	/**
	 * Sets the body yaw at once, while Minecraft turns the head toward a random direction.
	 */
	public void start() { lookTime = 20 + mob.getRandom().nextInt(20); mob.setYRot(mob.getRandom().nextFloat() * 360); }
	public void tick() { lookTime--; }
}
