// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
public interface DamageTypes {
	ResourceKey<DamageType> DROWN = key("drown"), MOB_ATTACK = key("mob_attack"), PLAYER_ATTACK = key("player_attack"), GENERIC = key("generic");
	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("damage_type")), ResourceLocation.withDefaultNamespace(name));
	}
}
