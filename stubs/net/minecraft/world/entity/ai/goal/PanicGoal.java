// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class PanicGoal extends RandomStrollGoal {
	public PanicGoal(PathfinderMob mob, double speed) { super(mob, speed); }
	public boolean canUse() { return mob.getLastHurtByMob() != null; }
}
