// Stand-in for Minecraft.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB {
		double x = minX, y = minY, z = minZ;
		minX = Math.min(x, maxX);
		minY = Math.min(y, maxY);
		minZ = Math.min(z, maxZ);
		maxX = Math.max(x, maxX);
		maxY = Math.max(y, maxY);
		maxZ = Math.max(z, maxZ);
	}
	public AABB(BlockPos p) { this(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1); }
	public static AABB ofSize(Vec3 c, double w, double h, double d) {
		return new AABB(c.x() - w / 2, c.y() - h / 2, c.z() - d / 2, c.x() + w / 2, c.y() + h / 2, c.z() + d / 2);
	}
	public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
	public double distanceToSqr(Vec3 p) {
		return p.distanceToSqr(new Vec3(Math.min(Math.max(p.x(), minX), maxX), Math.min(Math.max(p.y(), minY), maxY), Math.min(Math.max(p.z(), minZ), maxZ)));
	}
}
