// Stand-in for Minecraft.
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.*;
public record SynchedEntityData(Map<Integer, Object> values) {
	private static int nextId;
	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
	public <T> T get(EntityDataAccessor<T> a) {
		if (!values.containsKey(a.id()))
			throw new IllegalArgumentException("Undefined entity data " + a.id());
		return a.serializer().type().cast(values.get(a.id()));
	}
	/**
	 * Only stores the value, while Minecraft also marks it dirty and notifies the entity on
	 * change.
	 */
	public <T> void set(EntityDataAccessor<T> a, T v) { get(a); values.put(a.id(), v); }
	public static class Builder {
		private final Map<Integer, Object> values = new HashMap<>();
		public <T> Builder define(EntityDataAccessor<T> a, T v) { values.put(a.id(), v); return this; }
		public SynchedEntityData build() { return new SynchedEntityData(values); }
	}
}
