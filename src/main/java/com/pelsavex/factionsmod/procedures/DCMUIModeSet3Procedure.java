/*
 * Switches the module at the given point to follow: sets FollowMode and pushes AI mode 3 through
 * DCMUIModeSetProcedure.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.world.level.LevelAccessor;

public class DCMUIModeSet3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		DCMUIModeSetProcedure.execute(world, x, y, z, "FollowMode", 3);
	}
}
