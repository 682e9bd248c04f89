// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.sensing;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
public class Sensing {
	private final Mob mob;
	public Sensing(Mob mob) { this.mob = mob; }
	public boolean hasLineOfSight(Entity e) {
		double x = mob.getX(), y = mob.getEyeY(), z = mob.getZ(), dx = e.getX() - x, dy = e.getEyeY() - y, dz = e.getZ() - z;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		// Any non-air block blocks sight here; Minecraft ignores blocks without collision shapes.
		for (int i = 1; i < steps; i++)
			if (mob.level().getBlockState(BlockPos.containing(x + dx * i / steps, y + dy * i / steps, z + dz * i / steps)).getBlock() != Blocks.AIR)
				return false;
		return true;
	}
}
