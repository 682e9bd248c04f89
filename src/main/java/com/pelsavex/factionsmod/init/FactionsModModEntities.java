/*
 * Registers the drone entity type and, as an event subscriber, forwards spawn placement
 * registration to DroneEntity and supplies the drone's attributes when attributes are created.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.FactionsModMod;
import com.pelsavex.factionsmod.entity.DroneEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class FactionsModModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, FactionsModMod.MODID);
	/**
	 * The drone is in the MONSTER category with a 0.6 wide and 1.8 tall hitbox.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DroneEntity>> DRONE = register("drone", EntityType.Builder.<DroneEntity>of(DroneEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The build is deferred into the supplier and given a resource key made from the mod id
		// and the registry name, so the key always matches the registered id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(FactionsModMod.MODID, registryname))));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		DroneEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs registered attributes before instances can be created;
		// DRONE.get() is only valid here because registration has already run.
		event.put(DRONE.get(), DroneEntity.createAttributes().build());
	}
}
