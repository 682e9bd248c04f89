/*
 * Menu types for the control module UI and the drone storage UI. IMenuTypeExtension.create lets
 * each menu constructor receive the extra buffer written when the server opens the menu.
 * MenuAccessor exposes a menu's own slots keyed by their handler index.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.FactionsModMod;
import com.pelsavex.factionsmod.world.inventory.DCMUIMenu;
import com.pelsavex.factionsmod.world.inventory.DroneStorageUIMenu;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FactionsModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, FactionsModMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<DCMUIMenu>> DCMUI = REGISTRY.register("dcmui", () -> IMenuTypeExtension.create(DCMUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DroneStorageUIMenu>> DRONE_STORAGE_UI = REGISTRY.register("drone_storage_ui", () -> IMenuTypeExtension.create(DroneStorageUIMenu::new));

	public interface MenuAccessor {
		/**
		 * Keys are the menu's own slot indices, such as 0 to 15 in DroneStorageUIMenu; player
		 * inventory slots are left out.
		 */
		Map<Integer, Slot> getSlots();
	}
}
