/*
 * Covers the calibration remote used while sneaking: on a control module it copies the module's
 * position and faction into its custom data, and the zombie the player hit becomes the module's
 * Target; on another block it stores that block as the target position; on a drone it pushes these
 * into the drone's synced data, and the blank item clears the link. Chat messages and advancements
 * are checked along the way.
 */
package com.pelsavex.factionsmod;
import static org.junit.jupiter.api.Assertions.*;
import static com.pelsavex.factionsmod.U.*;
import static com.pelsavex.factionsmod.entity.DroneEntity.*;
import static com.pelsavex.factionsmod.init.FactionsModModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import java.util.*;
import org.junit.jupiter.api.Test;
import standin.Host;
import com.pelsavex.factionsmod.init.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
class DroneCallibrationRemoteTest {
	/**
	 * Plain stone at (0,63,5), clicked as a target block that is not a module.
	 */
	static BlockPos st = new BlockPos(0, 63, 5);
	/**
	 * Places the stone, puts a fresh remote in the main hand and sneaks; the returned stack is the
	 * held one, so later checks see what each use writes to it.
	 */
	static ItemStack remote(Host h) {
		h.level.setBlock(st, Blocks.STONE.defaultBlockState(), 3);
		ItemStack r = new ItemStack(DRONE_CALLIBRATION_REMOTE.get());
		h.player.setItemInHand(MAIN_HAND, r);
		h.player.setShiftKeyDown(true);
		return r;
	}
	/**
	 * Reads the remote's has_pos model property with no level or entity and seed 0: 0 before
	 * syncing, 1 after.
	 */
	static float prop(ItemStack s) { return Host.itemModelProperties.properties.get(r("drone_callibration_remote/has_pos")).decode().get(s, null, null, 0); }
	@Test void remote() {
		Host h = new Host();
		BlockPos p = dcm(h);
		pd(h, p).putDouble("faction", 2);
		ItemStack r = remote(h);
		var z = h.spawn(EntityType.ZOMBIE, 1, 64, 1);
		h.attack(h.player, z);
		assertEquals(0f, prop(r));
		h.useItemOn(h.player, MAIN_HAND, p);
		var t = tag(r);
		// (2, 64, 0) is where dcm places the module, and 2 is the faction set above.
		assertEquals(List.of(true, 2.0, 64.0, 0.0, 2.0), List.of(t.getBooleanOr("hasPos", false), t.getDoubleOr("PosX", -1), t.getDoubleOr("PosY", -1), t.getDoubleOr("PosZ", -1), t.getDoubleOr("faction", -1)));
		assertEquals(z.getDisplayName().getString(), pd(h, p).getStringOr("Target", ""));
		assertEquals(1f, prop(r));
		h.useItemOn(h.player, MAIN_HAND, st);
		t = tag(r);
		// The target is the clicked stone itself, (0,63,5), not the block above it.
		assertEquals(List.of(0.0, 63.0, 5.0), List.of(t.getDoubleOr("TarPosX", -1), t.getDoubleOr("TarPosY", -1), t.getDoubleOr("TarPosZ", -1)));
		assertEquals(List.of("DCR synced to DCM", "DCR target synced to block"), msg(h));
	}
	@Test void remoteRules() {
		Host h = new Host();
		BlockPos p = dcm(h);
		ItemStack r = remote(h);
		// Clicking the stone before any module sync stores no target, so TarPosX keeps the -1
		// default and only the two module syncs send messages.
		h.useItemOn(h.player, MAIN_HAND, st);
		h.useItemOn(h.player, MAIN_HAND, p);
		h.useItemOn(h.player, MAIN_HAND, p);
		assertEquals(-1, tag(r).getDoubleOr("TarPosX", -1));
		assertEquals(List.of("DCR synced to DCM", "DCR synced to DCM"), msg(h));
	}
	@Test void syncDrone() {
		Host h = new Host();
		BlockPos p = dcm(h);
		pd(h, p).putDouble("faction", 3);
		remote(h);
		h.useItemOn(h.player, MAIN_HAND, p);
		h.useItemOn(h.player, MAIN_HAND, st);
		var d = h.spawn(FactionsModModEntities.DRONE.get(), 1, 64, 3);
		h.interact(h.player, d, MAIN_HAND);
		var e = d.getEntityData();
		// The drone gets module (2,64,0), faction 3, target (0,63,5) and hasPos true.
		assertEquals(List.of(2, 64, 0, 3, 0, 63, 5, true), List.of(e.get(DATA_posX), e.get(DATA_posY), e.get(DATA_posZ), e.get(DATA_faction), e.get(DATA_tarPosX), e.get(DATA_tarPosY), e.get(DATA_tarPosZ), e.get(DATA_hasPos)));
		assertTrue(msg(h).contains("Drone synced") && done(h, h.player, "data_transmition"));
		h.player.setItemInHand(MAIN_HAND, new ItemStack(DRONE_CALLIBRATION_BLANK.get()));
		h.interact(h.player, d, MAIN_HAND);
		assertFalse(e.get(DATA_hasPos));
		assertTrue(msg(h).contains("Drone syncronizations removed") && done(h, h.player, "no_signal"));
	}
	@Test void syncRules() {
		Host h = new Host();
		var d = h.spawn(FactionsModModEntities.DRONE.get(), 1, 64, 3);
		remote(h);
		// A remote never synced to a module leaves the drone untouched and grants nothing.
		h.interact(h.player, d, MAIN_HAND);
		assertFalse(d.getEntityData().get(DATA_hasPos) || msg(h).contains("Drone synced") || done(h, h.player, "data_transmition"));
		var b = h.join("Bob", 1, 64, 2);
		for (var q : List.of(b, h.player)) {
			q.setItemInHand(MAIN_HAND, new ItemStack(DRONE_CALLIBRATION_BLANK.get()));
			h.interact(q, d, MAIN_HAND);
		}
		// After both use the blank on the same drone, only the host player, not Bob, has
		// no_signal.
		assertEquals(List.of(false, true), List.of(done(h, b, "no_signal"), done(h, h.player, "no_signal")));
	}
}
