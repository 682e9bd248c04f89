/*
 * Shared test helpers: they place a module at (2,64,0), read block and item data, spawn drones
 * already linked to a module, send module button messages, click screen buttons by label, and read
 * drawn textures, advancements and chat.
 */
package com.pelsavex.factionsmod;
import static com.pelsavex.factionsmod.entity.DroneEntity.*;
import java.util.*;
import standin.Host;
import com.pelsavex.factionsmod.entity.DroneEntity;
import com.pelsavex.factionsmod.init.*;
import com.pelsavex.factionsmod.network.DCMUIButtonMessage;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
class U {
	/**
	 * Every id is under factions_mod, so r("drone") is factions_mod:drone.
	 */
	static ResourceLocation r(String p) { return ResourceLocation.parse("factions_mod:" + p); }
	static BlockPos dcm(Host h) {
		BlockPos p = new BlockPos(2, 64, 0);
		// Flag 3 updates neighbours and clients, as normal placement does.
		h.level.setBlock(p, FactionsModModBlocks.DRONE_CONTROL_MODULE.get().defaultBlockState(), 3);
		return p;
	}
	/**
	 * Throws a NullPointerException if no block entity is at p.
	 */
	static CompoundTag pd(Host h, BlockPos p) { return h.level.getBlockEntity(p).getPersistentData(); }
	/**
	 * Returns a copy, so edits to it don't reach the stack; an item with no custom data gives an
	 * empty tag.
	 */
	static CompoundTag tag(ItemStack s) { return s.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag(); }
	/**
	 * Spawns at (x,64,0) and writes the same link fields a synced remote sets, so tests can skip
	 * the remote.
	 */
	static DroneEntity drone(Host h, BlockPos p, int f, double x) {
		DroneEntity d = h.spawn(FactionsModModEntities.DRONE.get(), x, 64, 0);
		var e = d.getEntityData();
		e.set(DATA_posX, p.getX());
		e.set(DATA_posY, p.getY());
		e.set(DATA_posZ, p.getZ());
		e.set(DATA_faction, f);
		e.set(DATA_hasPos, true);
		return d;
	}
	static int ai(DroneEntity d) { return d.getEntityData().get(DATA_aimode); }
	static void press(int b, BlockPos p) { ClientPacketDistributor.sendToServer(new DCMUIButtonMessage(b, p.getX(), p.getY(), p.getZ())); }
	/**
	 * Clicks the first renderable whose label equals c exactly; a missing label throws from
	 * Optional.get.
	 */
	static void click(Screen s, String c) { s.renderables.stream().filter(b -> b.getMessage().getString().equals(c)).findFirst().get().onPress(); }
	static List<String> tex(GuiGraphics g) { return g.blits.stream().map(b -> b.texture().toString()).toList(); }
	/**
	 * v of the first blit of the colour indicator texture, which the tests expect to be faction ×
	 * 8.
	 */
	static float v(GuiGraphics g) { return g.blits.stream().filter(b -> b.texture().equals(r("textures/screens/dcmuicolorindicator.png"))).findFirst().get().v(); }
	/**
	 * True once advancement a is complete for player p.
	 */
	static boolean done(Host h, ServerPlayer p, String a) { return p.getAdvancements().getOrStartProgress(h.server.getAdvancements().get(r(a))).isDone(); }
	static List<String> msg(Host h) { return h.server.getPlayerList().messages; }
}
