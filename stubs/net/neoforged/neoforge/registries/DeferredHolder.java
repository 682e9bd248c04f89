// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<T>, Supplier<T> {
	private final ResourceKey<R> key;
	DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registry, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registry, id)); }
	public T get() { return (T) Objects.requireNonNull(Registry.byKey(ResourceKey.createRegistryKey(key.registry())).getValue(getId()), () -> "Not registered: " + key); }
	public T value() { return get(); }
	public ResourceLocation getId() { return key.location(); }
}
