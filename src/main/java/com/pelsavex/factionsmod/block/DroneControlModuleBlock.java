/*
 * Drone control module block, backed by a DroneControlModuleBlockEntity. Placement runs
 * DCMPlacedProcedure with the placer, and right-clicking with an empty hand opens the DCMUI menu
 * for this block's position.
 */
package com.pelsavex.factionsmod.block;

import com.pelsavex.factionsmod.block.entity.DroneControlModuleBlockEntity;
import com.pelsavex.factionsmod.procedures.DCMPlacedProcedure;
import com.pelsavex.factionsmod.world.inventory.DCMUIMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DroneControlModuleBlock extends Block implements EntityBlock {
	public DroneControlModuleBlock(BlockBehaviour.Properties properties) {
		// Hardness 1 and explosion resistance 10 are applied on top of whatever properties the
		// register passes in.
		super(properties.strength(1f, 10f));
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// The procedure gets the block coordinates as ints plus the placing entity.
		DCMPlacedProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// Only the server opens the menu; the client path skips this and still returns SUCCESS,
		// then receives the opened menu from the server.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Drone Control Module");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads the position from a buffer holding only that
					// position, while openMenu(provider, pos) sends the same position to the
					// client, so both sides build the menu for the same block.
					return new DCMUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// SUCCESS is returned on both sides, even when nothing was opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DroneControlModuleBlockEntity(pos, state);
	}
}
