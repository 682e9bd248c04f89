// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
public class Ravager extends Monster {
	public Ravager(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
