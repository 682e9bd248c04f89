/*
 * Returns the block entity's "Target" string, giving an empty string both when the tag is missing
 * and when there is no block entity, so callers cannot tell the two apart.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class DCMUITargetProviderProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		return getBlockNBTString(world, BlockPos.containing(x, y, z), "Target");
	}

	private static String getBlockNBTString(LevelAccessor level, BlockPos pos, String tag) {
		var be = level.getBlockEntity(pos);
		if (be != null)
			return be.getPersistentData().getStringOr(tag, "");
		return "";
	}
}
