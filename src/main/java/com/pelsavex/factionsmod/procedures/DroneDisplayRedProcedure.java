/*
 * True only for a linked drone whose faction number is 0. Non-drones also read faction 0, so the
 * hasPos test is what keeps them out.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;

import net.minecraft.world.entity.Entity;

public class DroneDisplayRedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_faction) : 0) == 0 && (entity instanceof DroneEntity _datEntL1 && _datEntL1.getEntityData().get(DroneEntity.DATA_hasPos));
	}
}
