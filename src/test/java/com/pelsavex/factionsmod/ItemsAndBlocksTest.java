package com.pelsavex.factionsmod;
import static org.junit.jupiter.api.Assertions.*;
import static com.pelsavex.factionsmod.init.FactionsModModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import org.junit.jupiter.api.Test;
import standin.Host;
import com.pelsavex.factionsmod.block.entity.*;
import com.pelsavex.factionsmod.init.FactionsModModBlocks;
import com.pelsavex.factionsmod.item.MedicHelmetItem;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.TagValueInput;
import net.neoforged.neoforge.capabilities.Capabilities;
class ItemsAndBlocksTest {
	@Test void medicHelmet() {
		Host h = new Host();
		h.player.setItemInHand(MAIN_HAND, new ItemStack(MEDIC_HELMET_HELMET.get()));
		h.useItem(h.player, MAIN_HAND);
		ItemStack s = h.player.getItemBySlot(EquipmentSlot.HEAD);
		assertEquals(MEDIC_HELMET_HELMET.get(), s.getItem());
		assertEquals(MedicHelmetItem.ARMOR_MATERIAL.assetId(), s.get(DataComponents.EQUIPPABLE).assetId());
	}
	@Test void inventories() {
		Host h = new Host();
		Item[] it = {DRONE_CONTROL_MODULE.get(), DRONE_HEART.get()};
		Class<?>[] c = {DroneControlModuleBlockEntity.class, DroneHeartBlockEntity.class};
		for (int i = 0; i < 2; i++) {
			BlockPos p = new BlockPos(i * 2, 63, 3);
			h.player.setItemInHand(MAIN_HAND, new ItemStack(it[i]));
			h.useItemOn(h.player, MAIN_HAND, p);
			var b = (DroneControlModuleBlockEntity) h.level.getBlockEntity(p.above());
			assertEquals(c[i], b.getClass());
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
		n.loadWithComponents(TagValueInput.create(b.saveWithoutMetadata()));
		assertEquals(GOLDEN_SWORD, n.getItem(0).getItem());
		assertEquals("Bob", n.getPersistentData().getStringOr("Target", ""));
	}
}
