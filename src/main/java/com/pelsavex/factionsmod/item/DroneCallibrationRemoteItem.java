/*
 * Calibration remote, limited to one per stack. Hitting an entity passes it to
 * DCRTargetEntityProcedure, and using the remote on a block runs the sync and link procedures with
 * the clicked position. HasPosProperty turns DCRHasPosProcedure's result into a number that client
 * item models can select on.
 */
package com.pelsavex.factionsmod.item;

import com.pelsavex.factionsmod.procedures.DCRHasPosProcedure;
import com.pelsavex.factionsmod.procedures.DCRLinkProcedure;
import com.pelsavex.factionsmod.procedures.DCRTargetEntityProcedure;
import com.pelsavex.factionsmod.procedures.SyncDCRProcedure;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class DroneCallibrationRemoteItem extends Item {
	public DroneCallibrationRemoteItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		super.hurtEnemy(itemstack, entity, sourceentity);
		DCRTargetEntityProcedure.execute(entity, itemstack);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The result of super is ignored; SUCCESS is returned for any clicked block, not only
		// control modules.
		super.useOn(context);
		// Sync runs before link, both with the clicked block's integer coordinates and the same
		// stack.
		SyncDCRProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getItemInHand());
		DCRLinkProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getItemInHand());
		return InteractionResult.SUCCESS;
	}

	public record HasPosProperty() implements RangeSelectItemModelProperty {
		/**
		 * The record has no fields, so a unit codec that always yields the same instance is
		 * enough.
		 */
		public static final MapCodec<HasPosProperty> MAP_CODEC = MapCodec.unit(new HasPosProperty());

		@Override
		public float get(ItemStack itemStackToRender, @Nullable ClientLevel clientWorld, @Nullable LivingEntity entity, int seed) {
			// The procedure's double is narrowed to float, the type model range thresholds are
			// compared against.
			return (float) DCRHasPosProcedure.execute(itemStackToRender);
		}

		@Override
		public MapCodec<HasPosProperty> type() {
			return MAP_CODEC;
		}
	}
}
