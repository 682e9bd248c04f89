/*
 * Places the mod's items in the creative inventory. A dedicated tab lists the two drone blocks and
 * the two calibration items. A handler also adds those four entries, plus the medic helmet, to
 * vanilla tabs as each of those tabs is built.
 */
package com.pelsavex.factionsmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class FactionsModModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "factions_mod");
	/**
	 * The icon and the item list are suppliers, so the item holders are only resolved when the tab
	 * is built, after registration. The medic helmet is not listed in this tab.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FACTIONS_MOD = REGISTRY.register("factions_mod",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.factions_mod.factions_mod")).icon(() -> new ItemStack(FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get())).displayItems((parameters, tabData) -> {
				tabData.accept(FactionsModModBlocks.DRONE_CONTROL_MODULE.get().asItem());
				tabData.accept(FactionsModModBlocks.DRONE_HEART.get().asItem());
				tabData.accept(FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get());
				tabData.accept(FactionsModModItems.DRONE_CALLIBRATION_BLANK.get());
			}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared with ==, which relies on ResourceKey instances being interned. The
		// event fires once per tab, so each branch fills only its matching tab, and any other tab
		// is left unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(FactionsModModBlocks.DRONE_CONTROL_MODULE.get().asItem());
			tabData.accept(FactionsModModBlocks.DRONE_HEART.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get());
			tabData.accept(FactionsModModItems.DRONE_CALLIBRATION_BLANK.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(FactionsModModItems.MEDIC_HELMET_HELMET.get());
		}
	}
}
