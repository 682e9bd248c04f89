// Stand-in for Minecraft.
package net.minecraft.server;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.advancements.*;
import net.minecraft.world.entity.player.*;
public class PlayerAdvancements {
	private final ServerAdvancementManager manager;
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
	public PlayerAdvancements(ServerAdvancementManager m) { manager = m; }
	public AdvancementProgress getOrStartProgress(AdvancementHolder a) { return progress.computeIfAbsent(a, k -> new AdvancementProgress(k.criteria().keySet())); }
	public boolean award(AdvancementHolder a, String criterion) { return getOrStartProgress(a).grantProgress(criterion); }
	/**
	 * Matches criteria by finding item names in the condition JSON text, unlike Minecraft's
	 * trigger listeners with item predicates.
	 */
	public void inventoryChanged(Inventory inv) {
		List<String> held = IntStream.range(0, inv.getContainerSize()).mapToObj(inv::getItem).filter(s -> !s.isEmpty()).map(s -> "\"" + s.getItem() + "\"").toList();
		for (AdvancementHolder a : manager.getAllAdvancements())
			for (var c : a.criteria().entrySet()) {
				JsonObject t = c.getValue().getAsJsonObject();
				if (t.get("trigger").getAsString().equals("minecraft:inventory_changed")
						&& t.getAsJsonObject("conditions").getAsJsonArray("items").asList().stream()
								.allMatch(p -> held.stream().anyMatch(p.getAsJsonObject().get("items").toString()::contains)))
					award(a, c.getKey());
			}
	}
}
