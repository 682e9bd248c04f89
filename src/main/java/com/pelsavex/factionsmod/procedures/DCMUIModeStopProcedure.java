/*
 * Clears the ActivateMode, RetreatMode and FollowMode flags on the block entity at the given
 * point; unlike the mode-set procedure, it leaves drones untouched.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DCMUIModeStopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_blockEntity != null) {
			_blockEntity.getPersistentData().putBoolean("ActivateMode", false);
			_blockEntity.getPersistentData().putBoolean("RetreatMode", false);
			_blockEntity.getPersistentData().putBoolean("FollowMode", false);
		}
	}
}
