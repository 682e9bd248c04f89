/*
 * On the client only, links each of the two menu types to the screen class opened for it. It also
 * declares a small interface through which one element's state can be pushed into a screen.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.client.gui.DCMUIScreen;
import com.pelsavex.factionsmod.client.gui.DroneStorageUIScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FactionsModModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(FactionsModModMenus.DCMUI.get(), DCMUIScreen::new);
		event.register(FactionsModModMenus.DRONE_STORAGE_UI.get(), DroneStorageUIScreen::new);
	}

	/**
	 * Callers pass the element type, name and an untyped state value, and the receiver must cast
	 * the state itself.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
