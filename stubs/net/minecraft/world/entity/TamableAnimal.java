// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.world.entity.player.*;
public abstract class TamableAnimal extends PathfinderMob {
	private Player owner;
	protected TamableAnimal(EntityType<?> t, net.minecraft.world.level.Level l) { super(t, l); }
	/**
	 * Stores only the player, while Minecraft also sets the tame flag.
	 */
	public void tame(Player p) { owner = p; }
}
