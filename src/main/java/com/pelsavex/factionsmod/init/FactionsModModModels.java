/*
 * On the client only, registers the drone model's layer under ModelDrone.LAYER_LOCATION, with
 * createBodyLayer supplying its geometry, so a renderer can later bake the model from that
 * location.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.client.model.ModelDrone;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FactionsModModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelDrone.LAYER_LOCATION, ModelDrone::createBodyLayer);
	}
}
