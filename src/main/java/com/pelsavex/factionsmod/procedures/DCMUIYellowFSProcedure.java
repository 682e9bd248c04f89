/*
 * Sets the module's faction to 3 through DCMUISetFactionProcedure.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.world.level.LevelAccessor;

public class DCMUIYellowFSProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DCMUISetFactionProcedure.execute(world, x, y, z, 3);
	}
}
