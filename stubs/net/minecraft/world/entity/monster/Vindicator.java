// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
public class Vindicator extends Monster {
	public Vindicator(net.minecraft.world.entity.EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
}
