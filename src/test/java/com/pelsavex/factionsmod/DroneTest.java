/*
 * Tests the drone entity: attacking after the module's button 4 and unlinking when the module is
 * gone, how the Target name and modes pick targets or move it, the storage screen opened by hand,
 * the texture layers and body sway chosen by faction, gear and aggression, and save, damage,
 * sounds and drops.
 */
package com.pelsavex.factionsmod;
import static org.junit.jupiter.api.Assertions.*;
import static com.pelsavex.factionsmod.U.*;
import static com.pelsavex.factionsmod.entity.DroneEntity.*;
import static com.pelsavex.factionsmod.init.FactionsModModEntities.DRONE;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.item.Items.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import standin.Host;
import com.pelsavex.factionsmod.client.model.*;
import com.pelsavex.factionsmod.init.*;
import com.pelsavex.factionsmod.world.inventory.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
class DroneTest {
	/**
	 * Builds a drone texture path, so e("passiveblue") names the blue passive layer.
	 */
	static String e(String s) { return "factions_mod:textures/entities/drone" + s + ".png"; }
	/**
	 * Rendered layers as strings, to compare against e(...) paths.
	 */
	static List<String> look(Host h, Entity d) { return h.render(d).stream().map(Object::toString).toList(); }
	@Test void behaviour() {
		Host h = new Host();
		BlockPos p = dcm(h);
		var d = drone(h, p, 0, 4);
		var z = h.spawn(EntityType.ZOMBIE, 9, 64, 0);
		press(4, p);
		// One tick after button 4 the drone, at x 4, targets the only zombie, 5 blocks away.
		h.tick(1);
		assertSame(z, d.getTarget());
		h.level.removeBlock(p, false);
		h.tick(1);
		// Removing the module clears hasPos and the mode and posts the disconnect message on the
		// next tick.
		assertEquals(List.of(false, 0, true), List.of(d.getEntityData().get(DATA_hasPos), ai(d), msg(h).contains("No DCM found - Drone disconnected")));
	}
	@Test void modeRules() {
		Host h = new Host();
		BlockPos p = dcm(h);
		pd(h, p).putString("Target", "Bob");
		var b = h.join("Bob", 5, 64, 1);
		var d = drone(h, p, 0, 4);
		var z = h.spawn(EntityType.ZOMBIE, 9, 64, 0);
		// While the module names Bob as Target, neither the idle drone nor button 6 makes it pick
		// the nearby zombie.
		h.tick(1);
		assertNull(d.getTarget());
		press(6, p);
		h.tick(3);
		assertNull(d.getTarget());
		// With the zombie dead, button 4 turns the drone on Bob, the named Target player.
		z.hurtServer(h.level, new DamageSource(DamageTypes.GENERIC, null), 99);
		press(4, p);
		h.tick(1);
		assertSame(b, d.getTarget());
		h = new Host();
		// In a fresh world, a drone at x 14 must be below x 12 within 10 ticks of button 5, toward
		// the module at x 2.
		d = drone(h, p = dcm(h), 0, 14);
		press(5, p);
		h.tick(10);
		assertTrue(d.getX() < 12);
	}
	@Test void storage() {
		Host h = new Host();
		var d = h.spawn(DRONE.get(), 1, 64, 1);
		d.getEntityData().set(DATA_faction, 2);
		// An empty-hand interaction on a faction-2 drone opens its storage screen, whose indicator
		// v is 2 × 8 = 16.
		h.interact(h.player, d, MAIN_HAND);
		var s = h.openScreen(h.player);
		var m = (DroneStorageUIMenu) s.getMenu();
		assertSame(d, m.boundEntity);
		// 52 slots in all; the last, 51, takes the quick-moved sword.
		assertEquals(52, m.slots.size());
		assertEquals(16f, v(h.draw(s)));
		assertTrue(tex(h.draw(s)).containsAll(List.of("factions_mod:textures/screens/headhint.png", "factions_mod:textures/screens/offhandhint.png")));
		// Menu slot 15 writes through to the drone's head slot; once slots 15 and 11 hold items,
		// no hint texture is drawn.
		m.slots.get(15).set(new ItemStack(IRON_HELMET));
		m.slots.get(11).set(new ItemStack(IRON_SWORD));
		assertEquals(IRON_HELMET, d.getItemBySlot(HEAD).getItem());
		assertFalse(tex(h.draw(s)).toString().contains("hint"));
		// Quick-move sends slot 11 to slot 51, and then 51 back to slot 0.
		m.quickMoveStack(h.player, 11);
		assertEquals(List.of(true, IRON_SWORD), List.of(m.slots.get(11).getItem().isEmpty(), m.slots.get(51).getItem().getItem()));
		m.quickMoveStack(h.player, 51);
		assertEquals(IRON_SWORD, m.slots.get(0).getItem().getItem());
	}
	@Test void looks() {
		Host h = new Host();
		BlockPos p = dcm(h);
		pd(h, p).putDouble("faction", 1);
		var d = drone(h, p, 1, 4);
		assertEquals(List.of(e("passivenone"), e("passiveblue")), look(h, d));
		// The body's rotations sum to 0 while passive and must not after the drone turns
		// aggressive.
		var b = ((ModelDrone) ((LivingEntityRenderer<?, ?, ?>) Host.renderer(DRONE.get())).getModel()).body;
		assertEquals(0f, b.xRot + b.yRot + b.zRot);
		h.spawn(EntityType.ZOMBIE, 12, 64, 0);
		press(4, p);
		// Ticks at most 99 times, stopping once the drone is aggressive.
		for (int i = 0; i < 99 && !d.isAggressive(); i++)
			h.tick(1);
		assertTrue(look(h, d).contains(e("angryno")));
		assertNotEquals(0f, b.xRot + b.yRot + b.zRot);
	}
	@Test void lookRules() {
		Host h = new Host();
		var d = drone(h, dcm(h), 0, 4);
		Item[] a = {IRON_HELMET, GOLDEN_HELMET, DIAMOND_HELMET, NETHERITE_HELMET}, w = {IRON_SWORD, GOLDEN_SWORD, DIAMOND_SWORD, NETHERITE_SWORD};
		String[] t = {"iron", "gold", "diamond", "nether"}, c = {"red", "blue", "green", "yellow"};
		// Faction i pairs with tier i, so faction 2 with diamond gear must give passivegreen,
		// diamondarmor and diamondsword.
		for (int i = 0; i < 4; i++) {
			d.getEntityData().set(DATA_faction, i);
			d.setItemSlot(HEAD, new ItemStack(a[i]));
			d.setItemInHand(MAIN_HAND, new ItemStack(w[i]));
			assertEquals(List.of(e("passivenone"), e("passive" + c[i]), e(t[i] + "armor"), e(t[i] + "sword")), look(h, d));
		}
		d.getEntityData().set(DATA_hasPos, false);
		// Clearing hasPos removes the faction colour layer.
		assertFalse(look(h, d).contains(e("passiveyellow")));
	}
	@Test void life() {
		Host h = new Host();
		// Linked to (7,0,0) with faction 2, so the reload must keep posX 7, hasPos true, faction
		// 2, tarPosZ -3 and the slot 3 sword.
		var d = drone(h, new BlockPos(7, 0, 0), 2, 1);
		d.getEntityData().set(DATA_tarPosZ, -3);
		d.getCombinedInventory().insertItem(3, new ItemStack(GOLDEN_SWORD), false);
		var o = TagValueOutput.createWithoutContext();
		d.saveWithoutId(o);
		var n = h.spawn(DRONE.get(), 9, 64, 9);
		n.load(TagValueInput.create(o.buildResult()));
		var f = n.getEntityData();
		assertEquals(List.of(7, true, 2, -3, GOLDEN_SWORD), List.of(f.get(DATA_posX), f.get(DATA_hasPos), f.get(DATA_faction), f.get(DATA_tarPosZ), n.getCombinedInventory().getStackInSlot(3).getItem()));
		d.hurtServer(h.level, new DamageSource(DamageTypes.DROWN, null), 5);
		// Drowning damage leaves health at 35, the max health ContentTest checks.
		assertEquals(35f, d.getHealth());
		d.hurtServer(h.level, new DamageSource(DamageTypes.GENERIC, null), 5);
		d.hurtServer(h.level, new DamageSource(DamageTypes.GENERIC, null), 99);
		// Exactly two sounds play, hurt then death, in that order.
		assertEquals(List.of(BuiltInRegistries.SOUND_EVENT.getValue(r("drone_hurt")), BuiltInRegistries.SOUND_EVENT.getValue(r("drone_death"))), h.level.playedSounds);
		assertTrue(d.isRemoved());
		// Death drops a drone heart plus the sword from the combined inventory near the drone at x
		// 1.
		assertEquals(Set.of(FactionsModModItems.DRONE_HEART.get(), GOLDEN_SWORD), Set.copyOf(h.level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, 60, -5, 5, 70, 5), x -> true).stream().map(x -> x.getItem().getItem()).toList()));
	}
}
