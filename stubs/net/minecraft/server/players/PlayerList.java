// Stand-in for Minecraft.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.network.chat.*;
public class PlayerList {
	public final List<String> messages = new ArrayList<>();
	/**
	 * Records and prints instead of sending to players.
	 */
	public void broadcastSystemMessage(Component c, boolean overlay) { messages.add(c.getString()); System.out.println("[Server] " + c.getString()); }
}
