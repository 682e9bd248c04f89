/*
 * Reads the "faction" number from the block entity's persistent data at the given point, returning
 * 0 when the tag is missing and -1 when there is no block entity.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class DCMUIFactionColorProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		return getBlockNBTNumber(world, BlockPos.containing(x, y, z), "faction");
	}

	private static double getBlockNBTNumber(LevelAccessor level, BlockPos pos, String tag) {
		var be = level.getBlockEntity(pos);
		if (be != null)
			return be.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}
}
