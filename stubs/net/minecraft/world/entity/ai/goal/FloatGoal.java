// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) { super(mob, Flag.JUMP); }
	public boolean canUse() { return mob.isInWater(); }
	/**
	 * Lifts the mob directly, while Minecraft's goal makes it jump.
	 */
	public void tick() { mob.setPos(mob.getX(), mob.getY() + 0.04, mob.getZ()); }
}
