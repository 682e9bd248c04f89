// Stand-in for NeoForge.
package net.neoforged.neoforge.client.network;
import java.util.concurrent.*;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
public class ClientPacketDistributor {
	/**
	 * Handles the payload at once in this process; NeoForge sends it over the network to the
	 * server.
	 */
	public static void sendToServer(CustomPacketPayload payload) {
		PayloadRegistrar.Registration registration = PayloadRegistrar.REGISTERED.get(payload.type());
		var codec = registration.codec();
		var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		codec.encode(buf, payload);
		registration.handler().handle(codec.decode(buf), new IPayloadContext() {
			public PacketFlow flow() { return PacketFlow.SERVERBOUND; }
			public Player player() { return Minecraft.getInstance().player; }
			public Connection connection() { return new Connection(); }
			public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
		});
	}
}
