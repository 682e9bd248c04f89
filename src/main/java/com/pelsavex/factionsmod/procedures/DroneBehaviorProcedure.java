/*
 * Runs one step of a drone's behaviour around the given coordinates. First, if the block at the
 * drone's stored position is no longer the drone control module, it unlinks the drone: it clears
 * hasPos, sets AI mode 0 and messages every player. In mode 1 it searches a box around the drone
 * and targets entities whose display name equals the module's Target string, then linked drones
 * whose module's Owner equals that same string. In mode 3 it walks back to its stored position;
 * mode 2 has no branch here.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;
import com.pelsavex.factionsmod.init.FactionsModModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class DroneBehaviorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The unlink check runs before the mode checks, so a drone whose module was removed reads
		// mode 0 below and skips both branches in the same call.
		if (entity instanceof DroneEntity _datEntL0 && _datEntL0.getEntityData().get(DroneEntity.DATA_hasPos) && !((world.getBlockState(BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0,
				entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0, entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0))).getBlock() == FactionsModModBlocks.DRONE_CONTROL_MODULE
						.get())) {
			if (entity instanceof DroneEntity _datEntSetL)
				_datEntSetL.getEntityData().set(DroneEntity.DATA_hasPos, false);
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_aimode, 0);
			// The broadcast is sent only from a server level; on a client level the link is
			// cleared without a message.
			if (world instanceof ServerLevel _server)
				_server.getServer().getPlayerList().broadcastSystemMessage(Component.literal("No DCM found - Drone disconnected"), false);
		}
		if ((entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_aimode) : 0) == 1) {
			// The box reaches 5 blocks each way from x, y, z, and getEntities leaves out the drone
			// itself. Example: x=100 spans 95 to 105.
			for (Entity entityiterator : world.getEntities(entity, new AABB(x - (5), y - (5), z - (5), x + 5, y + 5, z + 5))) {
				// Matching is skipped while the drone is already aggressive, and the module's
				// Target string is fetched again for each nearby entity.
				if (!(entity instanceof Mob _mobEnt10 && _mobEnt10.isAggressive())
						&& (entityiterator.getDisplayName().getString())
								.equals(getBlockNBTString(world,
										BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
										"Target"))) {
					// Each later match overwrites the previous target, so the last matching entity
					// in the list wins.
					if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
						_entity.setTarget(_ent);
				}
			}
			for (Entity entityiterator : world.getEntities(entity, new AABB(x - (5), y - (5), z - (5), x + 5, y + 5, z + 5))) {
				// Only other drones that are linked qualify, compared by their own module's Owner
				// string. Because missing data reads as an empty string, an empty Target matches
				// drones whose module lacks an Owner.
				if (!(entity instanceof Mob _mobEnt18 && _mobEnt18.isAggressive())
						&& entityiterator instanceof DroneEntity
						&& (entityiterator instanceof DroneEntity _datEntL20 && _datEntL20.getEntityData().get(DroneEntity.DATA_hasPos))
						&& (getBlockNBTString(world,
								BlockPos.containing(entityiterator instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0,
										entityiterator instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
										entityiterator instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
								"Owner"))
								.equals(getBlockNBTString(world,
										BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
										"Target"))) {
					if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
						_entity.setTarget(_ent);
				}
			}
		}
		if ((entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_aimode) : 0) == 3) {
			// The navigator heads for the stored module coordinates at speed factor 1.
			if (entity instanceof Mob _entity)
				_entity.getNavigation().moveTo((entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0), (entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0),
						(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0), 1);
		}
	}

	/**
	 * Returns an empty string for a missing block entity or a missing tag, so the equals calls
	 * above never receive null.
	 */
	private static String getBlockNBTString(LevelAccessor level, BlockPos pos, String tag) {
		var be = level.getBlockEntity(pos);
		if (be != null)
			return be.getPersistentData().getStringOr(tag, "");
		return "";
	}
}
