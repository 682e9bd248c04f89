/*
 * Reads the faction number synced into a drone's entity data and returns it as a double, falling
 * back to 0 for a null or non-drone entity.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;

import net.minecraft.world.entity.Entity;

public class DroneUIFactionColorProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_faction) : 0);
	}
}
