/*
 * Drives the control module through the player and its screen: placing records the placer as
 * Owner, the screen shows its title and Target, colour buttons set the faction and move the
 * indicator, action buttons change drone modes, and button messages survive their codec.
 */
package com.pelsavex.factionsmod;
import static org.junit.jupiter.api.Assertions.*;
import static com.pelsavex.factionsmod.U.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import java.util.*;
import org.junit.jupiter.api.Test;
import standin.Host;
import com.pelsavex.factionsmod.init.FactionsModModItems;
import com.pelsavex.factionsmod.network.DCMUIButtonMessage;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
class DroneControlModuleTest {
	@Test void screenAndFaction() {
		Host h = new Host();
		h.player.setItemInHand(MAIN_HAND, new ItemStack(FactionsModModItems.DRONE_CONTROL_MODULE.get()));
		BlockPos p = new BlockPos(2, 63, 0);
		// Clicking (2,63,0) puts the module at (2,64,0); Dev is the host player's name.
		h.useItemOn(h.player, MAIN_HAND, p);
		p = p.above();
		assertEquals("Dev", pd(h, p).getStringOr("Owner", ""));
		pd(h, p).putString("Target", "Bob");
		h.useItemOn(h.player, MAIN_HAND, p);
		var s = h.openScreen(h.player);
		var t = h.draw(s).texts.stream().map(x -> x.text()).toList();
		assertTrue(t.containsAll(List.of("Drone Control Module", "Target:", "Bob")), t::toString);
		assertFalse(t.toString().contains("gui.factions_mod"));
		String[] c = {"Red", "Blue", "Green", "Yellow"};
		// Going from Yellow down to Red makes every click change the faction; the indicator's v is
		// faction times 8, so Green gives 16.
		for (int i = 3; i >= 0; i--) {
			click(s, c[i]);
			assertEquals(i, pd(h, p).getDoubleOr("faction", -1));
			assertEquals(i * 8f, v(h.draw(s)));
		}
		// 256 is the GLFW Escape key code; closing must clear the player's open menu.
		s.keyPressed(256, 0, 0);
		assertNull(h.player.containerMenu);
	}
	@Test void droneActions() {
		Host h = new Host();
		BlockPos p = dcm(h);
		var a = drone(h, p, 0, 5);
		var b = drone(h, p, 0, 9);
		h.useItemOn(h.player, MAIN_HAND, p);
		var s = h.openScreen(h.player);
		click(s, "Activate");
		// Only drone a, 3 blocks from the module, switches to mode 1; b, 7 blocks away, stays at
		// 0.
		assertEquals(List.of(true, 1, 0), List.of(pd(h, p).getBooleanOr("ActivateMode", false), ai(a), ai(b)));
		click(s, "Stop");
		h.tick(1);
		assertEquals(0, ai(a));
	}
	@SuppressWarnings({"rawtypes", "unchecked"})
	@Test void actionRules() {
		Host h = new Host();
		BlockPos p = dcm(h);
		var o = drone(h, p, 0, 3);
		var d = drone(h, p, 1, 6);
		press(1, p);
		press(6, p);
		// The module's faction ends at 1, and only d, whose faction is 1, follows button 6 into
		// mode 2 while o stays at 0.
		assertEquals(List.of(2, 0), List.of(ai(d), ai(o)));
		press(5, p);
		assertEquals(List.of(3, true, true), List.of(ai(d), pd(h, p).getBooleanOr("RetreatMode", false), pd(h, p).getBooleanOr("FollowMode", false)));
		// With the player about 18 blocks away, presses 0 and 4 change nothing: faction stays 1, d
		// keeps mode 3 and ActivateMode stays false.
		h.player.setPos(20.5, 64, 0.5);
		press(0, p);
		press(4, p);
		assertEquals(List.of(1.0, 3, false), List.of(pd(h, p).getDoubleOr("faction", -1), ai(d), pd(h, p).getBooleanOr("ActivateMode", false)));
		var m = new DCMUIButtonMessage(4, 1, -2, 3);
		StreamCodec c = PayloadRegistrar.REGISTERED.get(DCMUIButtonMessage.TYPE).codec();
		var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
		c.encode(buf, m);
		// The registered codec must round-trip the message, negative coordinate included.
		assertEquals(m, c.decode(buf));
	}
}
