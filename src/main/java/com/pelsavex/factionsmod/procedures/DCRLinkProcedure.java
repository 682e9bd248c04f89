/*
 * Links a calibration remote to a drone control module. When the remote is used on that block, it
 * writes hasPos, the clicked coordinates and the block's faction into the item's custom data,
 * copies a non-empty Target from the item into the block entity, and broadcasts a confirmation
 * message.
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
import net.minecraft.world.level.block.entity.BlockEntity;

public class DCRLinkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// Both checks must pass; a drone heart block or any other item leaves everything
		// unchanged.
		if ((itemstack.getItem() == FactionsModModItems.DRONE_CALLIBRATION_REMOTE.get()
				&& (world.getBlockState(BlockPos.containing(x, y, z))).getBlock() == FactionsModModBlocks.DRONE_CONTROL_MODULE.get())) {
			BlockEntity _blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
			// A missing block entity or faction tag stores faction 0 on the item.
			double _faction = _blockEntity != null ? _blockEntity.getPersistentData().getDoubleOr("faction", 0) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, _tag -> {
				_tag.putBoolean("hasPos", true);
				_tag.putDouble("PosX", x);
				_tag.putDouble("PosY", y);
				_tag.putDouble("PosZ", z);
				_tag.putDouble("faction", _faction);
			});
			// The tag is read after the update, from a copy, so changing it would not affect the
			// stack.
			String _target = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getStringOr("Target", "");
			if (!_target.isEmpty() && _blockEntity != null)
				_blockEntity.getPersistentData().putString("Target", _target);
			// Only the server sends the message, and it goes to every player on the server, not
			// just the user.
			if (world instanceof ServerLevel _level)
				_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("DCR synced to DCM"), false);
		}
	}
}
