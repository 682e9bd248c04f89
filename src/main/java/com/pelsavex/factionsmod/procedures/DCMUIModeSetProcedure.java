/*
 * Sets a named mode flag in the block entity's persistent data, then pushes an AI mode number to
 * the single nearest drone linked to that block with the same faction. It does nothing at all if
 * there is no block entity.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DCMUIModeSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String mode, int aimode) {
		BlockEntity _blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		if (_blockEntity == null)
			return;
		_blockEntity.getPersistentData().putBoolean(mode, true);
		// The stored double is truncated to int, and a missing tag counts as faction 0.
		int _faction = (int) _blockEntity.getPersistentData().getDoubleOr("faction", 0);
		Vec3 _center = new Vec3(x, y, z);
		// The box is 128 wide around the point, so drones up to 64 blocks away on each axis are
		// checked. A drone matches only if hasPos is set and its stored position equals the
		// truncated coordinates, for example x 10.7 matches posX 10. Among matches the closest
		// wins.
		Entity _drone = world.getEntitiesOfClass(DroneEntity.class, AABB.ofSize(_center, 128, 128, 128), e -> true).stream()
				.filter(_datEnt -> _datEnt.getEntityData().get(DroneEntity.DATA_hasPos) && _datEnt.getEntityData().get(DroneEntity.DATA_posX) == (int) x && _datEnt.getEntityData().get(DroneEntity.DATA_posY) == (int) y
						&& _datEnt.getEntityData().get(DroneEntity.DATA_posZ) == (int) z && _datEnt.getEntityData().get(DroneEntity.DATA_faction) == _faction)
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).findFirst().orElse(null);
		// When no drone matches, the flag stays written but no drone's mode changes.
		if (_drone instanceof DroneEntity _datEntSetI)
			_datEntSetI.getEntityData().set(DroneEntity.DATA_aimode, aimode);
	}
}
