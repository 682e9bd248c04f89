// Stand-in for Minecraft.
package net.minecraft.server;
import net.minecraft.server.players.*;
public record MinecraftServer(ServerAdvancementManager getAdvancements, PlayerList getPlayerList) {
	public MinecraftServer(ServerAdvancementManager a) { this(a, new PlayerList()); }
}
