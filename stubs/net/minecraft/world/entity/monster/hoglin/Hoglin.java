// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.hoglin;
public class Hoglin extends net.minecraft.world.entity.PathfinderMob {
	public Hoglin(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
