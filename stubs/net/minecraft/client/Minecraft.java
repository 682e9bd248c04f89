// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.world.entity.player.*;
public class Minecraft {
	/**
	 * Built eagerly, unlike the game's instance.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Player player;
	public static Minecraft getInstance() { return INSTANCE; }
}
