// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
public class Pillager extends Monster {
	public Pillager(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
