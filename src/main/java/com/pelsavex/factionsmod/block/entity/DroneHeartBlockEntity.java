/*
 * Block entity of the drone heart: it keeps all behaviour of DroneControlModuleBlockEntity but is
 * created under the DRONE_HEART type.
 */
package com.pelsavex.factionsmod.block.entity;

import com.pelsavex.factionsmod.init.FactionsModModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class DroneHeartBlockEntity extends DroneControlModuleBlockEntity {
	public DroneHeartBlockEntity(BlockPos position, BlockState state) {
		super(FactionsModModBlockEntities.DRONE_HEART.get(), position, state);
	}
}
