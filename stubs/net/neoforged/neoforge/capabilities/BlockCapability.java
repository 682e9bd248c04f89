// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.world.level.block.entity.*;
public class BlockCapability<T, C> {
	final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();
	public boolean isProvidedBy(BlockEntityType<?> type) { return providers.containsKey(type); }
	public T getCapability(BlockEntity entity, C context) {
		var provider = providers.get(entity.getType());
		return provider == null ? null : provider.getCapability(entity, context);
	}
}
