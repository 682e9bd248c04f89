/*
 * Stores the faction as a double in the block entity's persistent data, doing nothing if no block
 * entity exists.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class DCMUISetFactionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double faction) {
		BlockEntity _blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_blockEntity != null)
			_blockEntity.getPersistentData().putDouble("faction", faction);
	}
}
