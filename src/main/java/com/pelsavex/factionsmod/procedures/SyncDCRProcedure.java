/*
 * Records a clicked block's coordinates as the target of a drone calibration remote. The write
 * happens only when the held item is the remote, its custom data already has hasPos, and the block
 * at that spot is not a drone control module. The three values are stored under TarPosX, TarPosY
 * and TarPosZ, where DroneRightClickedProcedure later reads them and truncates them into a drone.
 * A server-wide chat message confirms the sync.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.init.FactionsModModBlocks;
import com.pelsavex.factionsmod.init.FactionsModModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class SyncDCRProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// BlockPos.containing floors each coordinate, so x = 4.6, y = -0.2, z = 7.0 checks the
		// block at (4, -1, 7).
		if ((itemstack.getItem() == FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get()
				&& (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBooleanOr("hasPos", false))
				&& (world.getBlockState(BlockPos.containing(x, y, z))).getBlock() != FactionsModModBlocks.DRONE_CONTROL_MODULE.get())) {
			{
				// Each value is copied into a fresh local because the update lambda may capture
				// only effectively final variables; each update rewrites the stack's custom data
				// with one more key.
				String _setval = "TarPosX";
				double _setnumval = (x);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "TarPosY";
				double _setnumval = (y);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "TarPosZ";
				double _setnumval = (z);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> _tag.putDouble(_setval, _setnumval));
			}
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("DCR target synced to block"), false);
		}
	}
}
