/*
 * Carries a button press from a menu screen to the server as a button number plus block
 * coordinates, then runs the procedure tied to that button at that position. The codec writes and
 * reads four ints in one fixed order. The handler is registered during common setup and acts only
 * on serverbound packets, queuing the work onto the main thread.
 */
package com.pelsavex.factionsmod.network;

import com.pelsavex.factionsmod.FactionsModMod;
import com.pelsavex.factionsmod.procedures.DCMUIBlueFSProcedure;
import com.pelsavex.factionsmod.procedures.DCMUIGreenFSProcedure;
import com.pelsavex.factionsmod.procedures.DCMUIModeSet1Procedure;
import com.pelsavex.factionsmod.procedures.DCMUIModeSet2Procedure;
import com.pelsavex.factionsmod.procedures.DCMUIModeSet3Procedure;
import com.pelsavex.factionsmod.procedures.DCMUIModeStopProcedure;
import com.pelsavex.factionsmod.procedures.DCMUIRedFSProcedure;
import com.pelsavex.factionsmod.procedures.DCMUIYellowFSProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record DCMUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {

	/**
	 * Identifies the payload on the wire as factions_mod:dcmui_buttons, and the codec and handler
	 * are registered against this type.
	 */
	public static final Type<DCMUIButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("factions_mod", "dcmui_buttons"));
	/**
	 * Encodes buttonID, x, y and z as four 4-byte ints in that order. The decoder reads them back
	 * in the same order, so the two sides must change together.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DCMUIButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, DCMUIButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new DCMUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public Type<DCMUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DCMUIButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client side are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// enqueueWork runs the handling on the main game thread. If it throws, the sender is
			// disconnected with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Rejects a press from a player who is not within their block interaction range of the
		// position plus a 4-block margin. This check runs after the loaded-chunk check above.
		if (!entity.canInteractWithBlock(new BlockPos(x, y, z), 4.0))
			return;
		// The checks are on distinct values, so each id runs at most one procedure, and an id
		// outside 0 to 7 does nothing. For example, id 2 runs DCMUIGreenFSProcedure at the sent
		// coordinates.
		if (buttonID == 0) {

			DCMUIRedFSProcedure.execute(world, x, y, z);
		}
		if (buttonID == 1) {

			DCMUIBlueFSProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {

			DCMUIGreenFSProcedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {

			DCMUIYellowFSProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {

			DCMUIModeSet1Procedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {

			// Id 5 runs DCMUIModeSet3Procedure and id 6 runs DCMUIModeSet2Procedure, so these ids
			// do not follow the procedure numbers.
			DCMUIModeSet3Procedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {

			DCMUIModeSet2Procedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {

			DCMUIModeStopProcedure.execute(world, x, y, z);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens on common setup, pairing the payload type with its codec and with
		// handleData as the receiver.
		FactionsModMod.addNetworkMessage(DCMUIButtonMessage.TYPE, DCMUIButtonMessage.STREAM_CODEC, DCMUIButtonMessage::handleData);
	}
}
