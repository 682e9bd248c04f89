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
class LoadTest {
	@Test void load() {
		new Host();
		Map.of(BuiltInRegistries.BLOCK, "drone_control_module drone_heart", BuiltInRegistries.ITEM, "drone_control_module drone_heart drone_callibration_remote drone_callibration_blank medic_helmet_helmet", BuiltInRegistries.MENU, "dcmui drone_storage_ui", BuiltInRegistries.SOUND_EVENT, "drone_hurt drone_death")
			.forEach((g, n) -> { for (String s : n.split(" ")) assertNotNull(g.getValue(r(s)), s); });
		for (String s : new String[] {"drone_control_module", "drone_heart"})
			assertTrue(Capabilities.ItemHandler.BLOCK.isProvidedBy(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(r(s))));
		assertEquals(35, DefaultAttributes.SUPPLIERS.get(BuiltInRegistries.ENTITY_TYPE.getValue(r("drone"))).getValue(Attributes.MAX_HEALTH));
		assertTrue(PayloadRegistrar.REGISTERED.containsKey(DCMUIButtonMessage.TYPE));
		Item m = DRONE_CONTROL_MODULE.get(), t = DRONE_HEART.get(), a = DRONE_CALLIBRATION_REMOTE.get(), b = DRONE_CALLIBRATION_BLANK.get();
		Map.of(ResourceKey.create(Registries.CREATIVE_MODE_TAB, r("factions_mod")), List.of(m, t, a, b), CreativeModeTabs.FUNCTIONAL_BLOCKS, List.of(m, t), CreativeModeTabs.TOOLS_AND_UTILITIES, List.of(a, b), CreativeModeTabs.COMBAT, List.of(MEDIC_HELMET_HELMET.get()))
			.forEach((k, l) -> assertEquals(l, Host.TABS.get(k).stream().map(ItemStack::getItem).toList()));
	}
}
