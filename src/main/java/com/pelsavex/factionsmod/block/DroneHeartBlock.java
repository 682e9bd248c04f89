/*
 * Drone heart block with the same strength as the control module and a DroneHeartBlockEntity, but
 * with no placement hook and no menu, so right-clicking it does nothing special.
 */
package com.pelsavex.factionsmod.block;

import com.pelsavex.factionsmod.block.entity.DroneHeartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DroneHeartBlock extends Block implements EntityBlock {
	public DroneHeartBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1f, 10f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DroneHeartBlockEntity(pos, state);
	}
}
