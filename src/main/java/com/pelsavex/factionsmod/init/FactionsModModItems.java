/*
 * Item registry: block items for both drone blocks, plus the calibration remote, the calibration
 * blank and the medic helmet. A client-only nested subscriber registers a range-select model
 * property, so item models can react to whether a remote holds a stored position.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.FactionsModMod;
import com.pelsavex.factionsmod.item.DroneCallibrationBlankItem;
import com.pelsavex.factionsmod.item.DroneCallibrationRemoteItem;
import com.pelsavex.factionsmod.item.MedicHelmetItem;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FactionsModModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(FactionsModMod.MODID);
	/**
	 * Referencing FactionsModModBlocks here loads that class, so its holders exist before the
	 * block items are made.
	 */
	public static final DeferredItem<Item> DRONE_CONTROL_MODULE = block(FactionsModModBlocks.DRONE_CONTROL_MODULE);
	public static final DeferredItem<Item> DRONE_HEART = block(FactionsModModBlocks.DRONE_HEART);
	public static final DeferredItem<Item> DRONE_CALLIBRATION_REMOTE = register("drone_callibration_remote", DroneCallibrationRemoteItem::new);
	public static final DeferredItem<Item> DRONE_CALLIBRATION_BLANK = register("drone_callibration_blank", DroneCallibrationBlankItem::new);
	public static final DeferredItem<Item> MEDIC_HELMET_HELMET = register("medic_helmet_helmet", MedicHelmetItem.Helmet::new);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		// Each item gets a fresh Properties, which item constructors such as the remote's change
		// further.
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		// The item id reuses the block id path, for example "drone_control_module". block.get()
		// runs inside the factory, so it is only resolved when items register, after blocks.
		return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties), new Item.Properties());
	}

	/**
	 * Loaded only on the client, because the model property types exist only there.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		public static void registerItemModelProperties(RegisterRangeSelectItemModelPropertyEvent event) {
			// This id is the property type that item model JSON must name to use HasPosProperty.
			event.register(ResourceLocation.parse("factions_mod:drone_callibration_remote/has_pos"), DroneCallibrationRemoteItem.HasPosProperty.MAP_CODEC);
		}
	}
}
