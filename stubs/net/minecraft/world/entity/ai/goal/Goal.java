// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
public abstract class Goal {
	protected final Mob mob;
	final Flag[] flags;
	int priority;
	boolean running;
	protected Goal(Mob mob, Flag... flags) { this.mob = mob; this.flags = flags; }
	public abstract boolean canUse();
	public boolean canContinueToUse() { return canUse(); }
	public void start() {}
	public void stop() {}
	public void tick() {}
	protected <T extends Entity> T nearest(Class<T> type, double range, Predicate<T> filter) {
		return mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range), filter).stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
	}
	public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
