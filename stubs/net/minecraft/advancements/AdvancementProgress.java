// Stand-in for Minecraft.
package net.minecraft.advancements;
import java.util.*;
public record AdvancementProgress(Set<String> remaining) {
	public AdvancementProgress { remaining = new HashSet<>(remaining); }
	/**
	 * Done only when every criterion is granted, ignoring requirement groups.
	 */
	public boolean isDone() { return remaining.isEmpty(); }
	public Iterable<String> getRemainingCriteria() { return List.copyOf(remaining); }
	public boolean grantProgress(String criterion) { return remaining.remove(criterion); }
}
