/*
 * Creates the block entity types for the drone control module and drone heart blocks under the
 * factions_mod namespace, and exposes each one's inventory as a block item-handler capability. The
 * types are built lazily through the deferred register. The capability handler reads them with
 * get(), so registration has to have run before that event fires.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.block.entity.DroneControlModuleBlockEntity;
import com.pelsavex.factionsmod.block.entity.DroneHeartBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class FactionsModModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "factions_mod");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DroneControlModuleBlockEntity>> DRONE_CONTROL_MODULE = register("drone_control_module", FactionsModModBlocks.DRONE_CONTROL_MODULE, DroneControlModuleBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DroneHeartBlockEntity>> DRONE_HEART = register("drone_heart", FactionsModModBlocks.DRONE_HEART, DroneHeartBlockEntity::new);

	/**
	 * Building the type is deferred until the register fires. At that point the supplier resolves
	 * the block holder with get(), so the block must already be registered. Each type accepts only
	 * that one block.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<T>(supplier, block.get()));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The block entity is cast to WorldlyContainer, so its class must implement that interface
		// or the lookup throws ClassCastException. SidedInvWrapper uses the context side to pick
		// which slots are exposed.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRONE_CONTROL_MODULE.get(), (blockEntity, context) -> new SidedInvWrapper((WorldlyContainer) blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DRONE_HEART.get(), (blockEntity, context) -> new SidedInvWrapper((WorldlyContainer) blockEntity, context));
	}
}
