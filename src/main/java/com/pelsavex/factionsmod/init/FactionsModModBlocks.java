/*
 * Deferred register of the two drone blocks. Entries are only created once the mod constructor
 * attaches REGISTRY to the bus, and each id is the given name.
 */
package com.pelsavex.factionsmod.init;

import com.pelsavex.factionsmod.FactionsModMod;
import com.pelsavex.factionsmod.block.DroneControlModuleBlock;
import com.pelsavex.factionsmod.block.DroneHeartBlock;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FactionsModModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(FactionsModMod.MODID);
	public static final DeferredBlock<Block> DRONE_CONTROL_MODULE = register("drone_control_module", DroneControlModuleBlock::new);
	public static final DeferredBlock<Block> DRONE_HEART = register("drone_heart", DroneHeartBlock::new);

	/**
	 * registerBlock hands each constructor a Properties object, and both block constructors add
	 * their strength to it.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
