/*
 * Handles a player right-clicking a drone while holding one of two calibration items. A remote
 * whose custom data has hasPos set copies its stored home, target and faction numbers into the
 * drone's synced entity data. It then marks the drone as positioned and tames it to the clicking
 * player. A blank item clears the drone's hasPos flag instead. Either path announces the change to
 * every player on the server and, once the player has finished factions_mod:remote_control, grants
 * a further advancement.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.entity.DroneEntity;
import com.pelsavex.factionsmod.init.FactionsModModItems;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class DroneRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		// Both entities are needed; if either is missing the call ends with no change, before the
		// item stack is read.
		if (entity == null || sourceentity == null)
			return;
		// hasPos defaults to false, so a remote with no custom data skips this branch entirely and
		// changes nothing.
		if ((itemstack.getItem() == FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get()
				&& (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("hasPos", false)))) {
			// The stored values are doubles but the drone fields are ints, so each cast truncates
			// toward zero: a stored -3.7 becomes -3 and 12.9 becomes 12, while a missing key gives
			// 0.
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_posX, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("PosX", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_posY, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("PosY", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_posZ, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("PosZ", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_faction, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("Faction", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_tarPosX, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("TarPosX", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_tarPosY, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("TarPosY", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_tarPosZ, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("TarPosZ", 0));
			if (entity instanceof DroneEntity _datEntSetI)
				_datEntSetI.getEntityData().set(DroneEntity.DATA_faction, (int) itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("faction", 0));
			// Marks the drone as holding a position; the blank-item branch below is the only path
			// here that clears it.
			if (entity instanceof DroneEntity _datEntSetL)
				_datEntSetL.getEntityData().set(DroneEntity.DATA_hasPos, true);
			// Taming runs only when the drone is a TamableAnimal and the clicker is a Player.
			if (entity instanceof TamableAnimal _entity && sourceentity instanceof Player _owner)
				_entity.tame(_owner);
			// The message goes to every player on the server, not just the clicker, and is skipped
			// when world is not a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Drone synced"), false);
			// The further advancement data_transmition is granted only after the player has
			// finished remote_control.
			if (sourceentity instanceof ServerPlayer _plrCldRem8Adv && _plrCldRem8Adv.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("factions_mod:remote_control"));
				AdvancementProgress _ap = _plrCldRem8Adv.getAdvancements().getOrStartProgress(_adv);
				if (_ap.isDone()) {
					if (sourceentity instanceof ServerPlayer _plr) {
						if (_plr.level() instanceof ServerLevel _lvldA) {
							AdvancementHolder _advP = _lvldA.getServer().getAdvancements().get(ResourceLocation.parse("factions_mod:data_transmition"));
							if (_advP != null) {
								AdvancementProgress _ap2 = _plr.getAdvancements().getOrStartProgress(_advP);
								// Awarding every remaining criterion completes the advancement,
								// and the isDone check leaves an already earned one untouched.
								if (!_ap2.isDone()) {
									for (String criteria : _ap2.getRemainingCriteria())
										_plr.getAdvancements().award(_advP, criteria);
								}
							}
						}
					}
				}
			}
		}
		// This is a separate check rather than an else, and it clears hasPos no matter what custom
		// data the blank item carries.
		if ((itemstack.getItem() == FactionsModModItems.DRONE_CALLIBRATION_BLANK.get())) {
			if (entity instanceof DroneEntity _datEntSetL)
				_datEntSetL.getEntityData().set(DroneEntity.DATA_hasPos, false);
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Drone syncronizations removed"), false);
			// This uses the same remote_control gate as the remote branch, but the reward here is
			// factions_mod:no_signal.
			if (sourceentity instanceof ServerPlayer _plrCldRem8Adv && _plrCldRem8Adv.level() instanceof ServerLevel _serverLevel) {
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(ResourceLocation.parse("factions_mod:remote_control"));
				AdvancementProgress _ap = _plrCldRem8Adv.getAdvancements().getOrStartProgress(_adv);
				if (_ap.isDone()) {
					if (sourceentity instanceof ServerPlayer _plr) {
						if (_plr.level() instanceof ServerLevel _lvldA) {
							AdvancementHolder _advP = _lvldA.getServer().getAdvancements().get(ResourceLocation.parse("factions_mod:no_signal"));
							if (_advP != null) {
								AdvancementProgress _ap2 = _plr.getAdvancements().getOrStartProgress(_advP);
								if (!_ap2.isDone()) {
									for (String criteria : _ap2.getRemainingCriteria())
										_plr.getAdvancements().award(_advP, criteria);
								}
							}
						}
					}
				}
			}
		}
	}
}
