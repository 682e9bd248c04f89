// Stand-in for Minecraft.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<ResourceLocation, T> entries) {
	private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> k) { this(k, new LinkedHashMap<>()); BY_KEY.put(k, this); }
	public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> k) { return (Registry<T>) BY_KEY.get(k); }
	/**
	 * Never frozen here, so registration stays open, unlike Minecraft, which rejects late
	 * registration.
	 */
	public <V extends T> V register(ResourceLocation id, V v) {
		if (entries.putIfAbsent(id, v) != null)
			throw new IllegalStateException("Duplicate registration " + id);
		return v;
	}
	public T getValue(ResourceLocation id) { return entries.get(id); }
	public ResourceLocation getKey(T v) { return entries.keySet().stream().filter(id -> entries.get(id) == v).findFirst().orElse(null); }
}
