// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;
/**
 * Moves the mob in a straight line and ignores blocks; Minecraft follows a computed path.
 */
public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;
	public PathNavigation(Mob mob) { this.mob = mob; }
	/**
	 * Always returns true; Minecraft returns false when no path exists.
	 */
	public boolean moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; return true; }
	public boolean moveTo(Entity e, double speed) { return moveTo(e.getX(), e.getY(), e.getZ(), speed); }
	public boolean isDone() { return target == null; }
	public void stop() { target = null; }
	public void tick() {
		if (target == null)
			return;
		double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed, left = Math.sqrt(mob.distanceToSqr(target)), f = left <= step ? 1 : step / left;
		mob.setPos(mob.getX() + (target.x() - mob.getX()) * f, mob.getY() + (target.y() - mob.getY()) * f, mob.getZ() + (target.z() - mob.getZ()) * f);
		if (f == 1)
			target = null;
	}
}
