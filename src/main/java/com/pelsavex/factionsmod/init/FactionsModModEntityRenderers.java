/*
 * On the client only, binds the drone entity type to DroneRenderer while renderers are registered.
 * The game builds each renderer later through the constructor reference.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.client.renderer.DroneRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FactionsModModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(FactionsModModEntities.DRONE.get(), DroneRenderer::new);
	}
}
