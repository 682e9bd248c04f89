// Stand-in for Minecraft.
package net.minecraft.world.phys;
public record Vec3(double x, double y, double z) {
	public double distanceToSqr(Vec3 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
