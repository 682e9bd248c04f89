/*
 * Checks the mod's wiring in a Host world: registry names, item-handler capabilities, the drone's
 * health, the button payload and creative tab contents, then the medic helmet equipping on use,
 * and both module blocks placing, opening their menu, moving items through the UP face and keeping
 * items and persistent data across save and load.
 */
package com.pelsavex.factionsmod;
import static org.junit.jupiter.api.Assertions.*;
import static com.pelsavex.factionsmod.U.*;
import static com.pelsavex.factionsmod.init.FactionsModModItems.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import standin.Host;
import com.pelsavex.factionsmod.network.DCMUIButtonMessage;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import com.pelsavex.factionsmod.block.entity.*;
import com.pelsavex.factionsmod.init.FactionsModModBlocks;
import com.pelsavex.factionsmod.item.MedicHelmetItem;
import com.pelsavex.factionsmod.world.inventory.DCMUIMenu;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.storage.TagValueInput;
class ContentTest {
	@Test void load() {
		// The Host is kept only for its setup; the checks read global registries and Host.TABS.
		new Host();
		// Each registry maps to space-separated names resolved under factions_mod, and each name
		// doubles as the failure message, so the missing one is reported.
		Map.of(BuiltInRegistries.BLOCK, "drone_control_module drone_heart", BuiltInRegistries.ITEM, "drone_control_module drone_heart drone_callibration_remote drone_callibration_blank medic_helmet_helmet", BuiltInRegistries.MENU, "dcmui drone_storage_ui", BuiltInRegistries.SOUND_EVENT, "drone_hurt drone_death")
			.forEach((g, n) -> { for (String s : n.split(" ")) assertNotNull(g.getValue(r(s)), s); });
		for (String s : new String[] {"drone_control_module", "drone_heart"})
			assertTrue(Capabilities.ItemHandler.BLOCK.isProvidedBy(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(r(s))));
		// The drone's default attributes must give max health 35.
		assertEquals(35, DefaultAttributes.SUPPLIERS.get(BuiltInRegistries.ENTITY_TYPE.getValue(r("drone"))).getValue(Attributes.MAX_HEALTH));
		assertTrue(PayloadRegistrar.REGISTERED.containsKey(DCMUIButtonMessage.TYPE));
		Item m = DRONE_CONTROL_MODULE.get(), t = DRONE_HEART.get(), a = DRONE_CALLIBRATION_REMOTE.get(), b = DRONE_CALLIBRATION_BLANK.get();
		// Tab lists are compared in order, so the factions_mod tab must list module, heart, remote
		// and blank exactly so, and functional blocks must hold only the two blocks.
		Map.of(ResourceKey.create(Registries.CREATIVE_MODE_TAB, r("factions_mod")), List.of(m, t, a, b), CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of(m, t), CreativeModeTabs.TOOLS_AND_UTILITIES, List.of(a, b), CreativeModeTabs.COMBAT, List.of(MEDIC_HELMET_HELMET.get()))
			.forEach((k, l) -> assertEquals(l, Host.TABS.get(k).stream().map(ItemStack::getItem).toList()));
	}
	@Test void medicHelmet() {
		Host h = new Host();
		h.player.setItemInHand(MAIN_HAND, new ItemStack(MEDIC_HELMET_HELMET.get()));
		// Using the helmet from the main hand must move it to the head slot, with its equippable
		// asset id taken from the helmet's armor material.
		h.useItem(h.player, MAIN_HAND);
		ItemStack s = h.player.getItemBySlot(EquipmentSlot.HEAD);
		assertEquals(MEDIC_HELMET_HELMET.get(), s.getItem());
		assertEquals(MedicHelmetItem.ARMOR_MATERIAL.assetId(), s.get(DataComponents.EQUIPPABLE).assetId());
	}
	@Test void inventories() {
		Host h = new Host();
		Item[] it = {DRONE_CONTROL_MODULE.get(), DRONE_HEART.get()};
		Class<?>[] c = {DroneControlModuleBlockEntity.class, DroneHeartBlockEntity.class};
		// Iteration 0 places the module at (0,64,3) and iteration 1 the heart at (2,64,3), one
		// above each clicked block.
		for (int i = 0; i < 2; i++) {
			BlockPos p = new BlockPos(i * 2, 63, 3);
			h.player.setItemInHand(MAIN_HAND, new ItemStack(it[i]));
			h.useItemOn(h.player, MAIN_HAND, p);
			// The cast works for both only if the heart's block entity is a subclass; the next
			// line demands the exact class.
			var b = (DroneControlModuleBlockEntity) h.level.getBlockEntity(p.above());
			assertEquals(c[i], b.getClass());
			// y is 64 because createMenu writes the block's own position, one above the clicked y
			// of 63.
			assertEquals(64, ((DCMUIMenu) b.createMenu(0, h.player.getInventory())).y);
			// Slot 4 through the UP face must take a whole iron sword and give it back, leaving
			// the block entity's slot empty.
			var ih = h.level.getCapability(Capabilities.ItemHandler.BLOCK, p.above(), Direction.UP);
			assertTrue(ih.insertItem(4, new ItemStack(IRON_SWORD), false).isEmpty());
			assertEquals(IRON_SWORD, b.getItem(4).getItem());
			assertEquals(IRON_SWORD, ih.extractItem(4, 1, false).getItem());
			assertTrue(b.getItem(4).isEmpty());
		}
		var b = (DroneControlModuleBlockEntity) h.level.getBlockEntity(new BlockPos(0, 64, 3));
		b.setItem(0, new ItemStack(GOLDEN_SWORD));
		b.getPersistentData().putString("Target", "Bob");
		BlockPos q = new BlockPos(9, 64, 9);
		h.level.setBlock(q, FactionsModModBlocks.DRONE_CONTROL_MODULE.get().defaultBlockState(), 3);
		var n = (DroneControlModuleBlockEntity) h.level.getBlockEntity(q);
		// Saving without metadata and loading into a second module at (9,64,9) must carry both the
		// slot 0 item and the persistent Target string.
		n.loadWithComponents(TagValueInput.create(b.saveWithoutMetadata()));
		assertEquals(GOLDEN_SWORD, n.getItem(0).getItem());
		assertEquals("Bob", n.getPersistentData().getStringOr("Target", ""));
	}
}
