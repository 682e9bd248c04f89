/*
 * Tests whether a drone's synced AI mode is 1; null and non-drone entities read as mode 0 and give
 * false.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;

import net.minecraft.world.entity.Entity;

public class DroneAIMode1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_aimode) : 0) == 1;
	}
}
