/*
 * Entry point of the mod: the constructor hooks the networking listener and each deferred register
 * (sounds, blocks, block entities, items, entities, tabs, menus) onto the mod event bus, so their
 * entries are created when the game runs registration. Other code queues packet types through
 * addNetworkMessage into the shared static MESSAGES map. When RegisterPayloadHandlersEvent fires,
 * registerNetworking registers every queued type as bidirectional and then locks the map. Any
 * addNetworkMessage call must therefore happen before that event, or it throws.
 */
package com.pelsavex.factionsmod;

import com.pelsavex.factionsmod.init.FactionsModModBlockEntities;
import com.pelsavex.factionsmod.init.FactionsModModBlocks;
import com.pelsavex.factionsmod.init.FactionsModModEntities;
import com.pelsavex.factionsmod.init.FactionsModModItems;
import com.pelsavex.factionsmod.init.FactionsModModMenus;
import com.pelsavex.factionsmod.init.FactionsModModSounds;
import com.pelsavex.factionsmod.init.FactionsModModTabs;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("factions_mod")
public class FactionsModMod {
	public static final String MODID = "factions_mod";

	public FactionsModMod(IEventBus modEventBus, ModContainer modContainer) {
		modEventBus.addListener(this::registerNetworking);
		FactionsModModSounds.REGISTRY.register(modEventBus);
		FactionsModModBlocks.REGISTRY.register(modEventBus);
		FactionsModModBlockEntities.REGISTRY.register(modEventBus);
		FactionsModModItems.REGISTRY.register(modEventBus);
		FactionsModModEntities.REGISTRY.register(modEventBus);
		FactionsModModTabs.REGISTRY.register(modEventBus);
		FactionsModModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Flipped once by registerNetworking; from then on addNetworkMessage refuses new entries.
	 */
	private static boolean networkingRegistered = false;
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Pairs a codec with its handler so both carry the same payload type T, checked when the entry
	 * is added.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		// A second call with the same id replaces the earlier codec and handler.
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// Every payload is registered under protocol version "1".
		final PayloadRegistrar registrar = event.registrar("1");
		// The raw casts are needed because the map's wildcard value type loses T;
		// addNetworkMessage already matched the types. HashMap iteration, not insertion order,
		// decides registration order.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}
}
