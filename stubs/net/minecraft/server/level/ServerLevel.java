// Stand-in for Minecraft.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
public class ServerLevel extends Level {
	private final MinecraftServer server;
	public ServerLevel(MinecraftServer s) { server = s; }
	public MinecraftServer getServer() { return server; }
	public void tick() {
		for (Entity e : List.copyOf(entities))
			if (!e.isRemoved()) {
				NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e));
				// Posts only the Pre event, while NeoForge also posts EntityTickEvent.Post after
				// the tick.
				e.tick();
			}
		entities.removeIf(Entity::isRemoved);
	}
}
