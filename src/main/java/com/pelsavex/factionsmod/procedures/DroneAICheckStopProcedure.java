/*
 * Before each entity ticks, resets a drone's AI mode to 0 when two things hold: the block entity
 * at its stored position carries the same faction number, and that block entity has none of its
 * three mode flags set. The drone's faction and stored coordinates come from its synced entity
 * data, and the block entity's persistent data supplies the faction and the flags. Non-drone
 * entities read faction 0 and position 0,0,0, but they always fail the final hasPos test, so they
 * are never changed.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The tick handler fires for every entity, not only drones, so the body has to accept any Entity.
 */
@EventBusSubscriber
public class DroneAICheckStopProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers outside the event; it passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Faction is compared against a double. getBlockNBTNumber returns -1 when no block entity
		// exists at the stored position, so a drone whose controller block is gone matches only if
		// its faction is -1. Example: drone faction 2, block faction 2.0, all three flags false
		// and hasPos true gives AI mode 0.
		if ((entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_faction) : 0) == getBlockNBTNumber(world,
				BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0, entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
						entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
				"faction") && (!(getBlockNBTLogic(world,
						BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0, entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
								entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
						"ActivateMode")) && (!(getBlockNBTLogic(world,
								BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0, entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
										entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
								"RetreatMode")) && (!(getBlockNBTLogic(world,
										BlockPos.containing(entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posX) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posY) : 0,
												entity instanceof DroneEntity _datEntI ? _datEntI.getEntityData().get(DroneEntity.DATA_posZ) : 0),
										"FollowMode")) && (entity instanceof DroneEntity _datEntL18 && _datEntL18.getEntityData().get(DroneEntity.DATA_hasPos)))))) {
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_aimode, 0);
		}
	}

	/**
	 * A missing block entity gives -1, while a present block entity without the tag gives 0, so
	 * the two cases stay distinguishable.
	 */
	private static double getBlockNBTNumber(LevelAccessor level, BlockPos pos, String tag) {
		var be = level.getBlockEntity(pos);
		if (be != null)
			return be.getPersistentData().getDoubleOr(tag, 0);
		return -1;
	}

	/**
	 * A missing block entity and a missing tag both read as false, which the caller treats as the
	 * flag being off.
	 */
	private static boolean getBlockNBTLogic(LevelAccessor level, BlockPos pos, String tag) {
		var be = level.getBlockEntity(pos);
		if (be != null)
			return be.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
