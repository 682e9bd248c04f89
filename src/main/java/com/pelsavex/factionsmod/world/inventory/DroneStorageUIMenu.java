/*
 * Menu over a drone's 16-slot inventory plus the player's inventory. The constructor reads a block
 * position, a padding byte and an entity id from the buffer, in that order. If the id resolves to
 * a DroneEntity, its combined inventory backs the slots; otherwise an empty 16-slot handler does.
 * Menu slots 0-15 are the drone's, 16-42 the player's main inventory and 43-51 the hotbar, and
 * quickMoveStack relies on this layout. The menu stays valid only while the bound entity is alive.
 */
package com.pelsavex.factionsmod.world.inventory;

import com.pelsavex.factionsmod.entity.DroneEntity;
import com.pelsavex.factionsmod.init.FactionsModModMenus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class DroneStorageUIMenu extends AbstractContainerMenu implements FactionsModModMenus.MenuAccessor {
	public final Level world;
	public final Player entity;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only from the buffer; it stays null without one, and stillValid then fails.
	 */
	public Entity boundEntity = null;

	public DroneStorageUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(FactionsModModMenus.DRONE_STORAGE_UI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// A fallback so the slots exist even without a buffer or a drone; it is not linked to any
		// saved data.
		this.internal = new ItemStackHandler(16);
		if (extraData != null) {
			// The position is discarded but must still be read so the later fields line up with
			// what the writer sent.
			extraData.readBlockPos();
			extraData.readByte(); // drop padding
			// The id is looked up in the player's level; an entity that is not loaded gives null.
			boundEntity = world.getEntity(extraData.readVarInt());
			if (boundEntity instanceof DroneEntity _drone)
				this.internal = _drone.getCombinedInventory();
		}
		// 0-9 storage, 10 main hand, 11 off hand, 12 feet, 13 legs, 14 chest, 15 head
		for (int si = 0; si < 10; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 8 + (si % 5) * 18, 18 + (si / 5) * 18)));
		// Hand slots sit in a column at x 116. The storage loop above lays out a 5x2 grid, so si 7
		// lands at 8+2*18 = 44, 18+1*18 = 36.
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, 116, 18)));
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, 116, 36)));
		// Armour slots stack upward at x 152: si 12 (feet) at y 62 up to si 15 (head) at y 8.
		for (int si = 12; si < 16; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 152, 62 - (si - 12) * 18)));
		// Player inventory indices 9 to 35 fill three rows; row 0, column 0 maps to index 9.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar indices 0 to 8 form the bottom row at y 142.
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// The player argument is ignored; the menu closes once the entity dies, is removed, or was
		// never found.
		return boundEntity != null && boundEntity.isAlive();
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Drone slots move into the player's slots, filled from the last slot backward.
			if (index < 16) {
				if (!this.moveItemStackTo(itemstack1, 16, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 16, false)) {
				if (index < 16 + 27) {
					if (!this.moveItemStackTo(itemstack1, 16 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 16, 16 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			// A fully moved stack leaves the source slot empty instead of holding a zero-count
			// stack.
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			// If nothing moved, EMPTY is returned so the caller stops repeating the shift-click.
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// The map view is read-only, but the Slot objects in it are the live ones.
		return Collections.unmodifiableMap(customSlots);
	}
}
