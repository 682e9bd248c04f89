// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();
	public ServerAdvancementManager(Map<ResourceLocation, JsonObject> files) {
		files.forEach((id, json) -> advancements.put(id, new AdvancementHolder(id, json.getAsJsonObject("criteria"))));
	}
	public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
	public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
