/*
 * Keeps a nine-slot item store for the drone control module block: the slots are written and read
 * with the block's saved data, opened through DCMUIMenu with the block's position, and offered to
 * item handlers on every face, where any slot accepts what canPlaceItem allows and gives up
 * anything.
 */
package com.pelsavex.factionsmod.block.entity;

import com.pelsavex.factionsmod.init.FactionsModModBlockEntities;
import com.pelsavex.factionsmod.world.inventory.DCMUIMenu;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class DroneControlModuleBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {
	/**
	 * Nine slots by default; getContainerSize reports this list's length, so the list that
	 * setItems or loading installs sets the size everywhere.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);

	public DroneControlModuleBlockEntity(BlockPos position, BlockState state) {
		this(FactionsModModBlockEntities.DRONE_CONTROL_MODULE.get(), position, state);
	}

	/**
	 * Lets a subclass reuse this storage under its own registered type; the public constructor
	 * passes the module's type.
	 */
	protected DroneControlModuleBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state) {
		super(type, position, state);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// A fresh empty list is needed because loadAllItems only fills slots present in the saved
		// data; reusing the old list would keep items in slots the save left out.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("drone_control_module");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The menu reads this position back from the buffer into its x, y, z fields, so a module
		// at (0,64,3) yields a menu whose y is 64.
		return new DCMUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face sees all slots, 0 to 8 for the default size.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		// Extraction is allowed from any face and any slot, whatever the stack.
		return true;
	}
}
