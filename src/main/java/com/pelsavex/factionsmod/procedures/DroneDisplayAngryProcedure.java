/*
 * Reports whether the entity is a mob currently flagged aggressive; any other entity, or null,
 * gives false.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class DroneDisplayAngryProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Mob _ent && (_ent.isAggressive());
	}
}
