// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;
public record SidedInvWrapper(WorldlyContainer inv, Direction side) implements IItemHandlerModifiable {
	private int index(int slot) { return inv.getSlotsForFace(side)[slot]; }
	public int getSlots() { return inv.getSlotsForFace(side).length; }
	public ItemStack getStackInSlot(int slot) { return inv.getItem(index(slot)); }
	public void setStackInSlot(int slot, ItemStack stack) { inv.setItem(index(slot), stack); }
	public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }
	public boolean isItemValid(int slot, ItemStack stack) { return inv.canPlaceItemThroughFace(index(slot), stack, side) && inv.canPlaceItem(index(slot), stack); }
	public ItemStack extractItem(int slot, int amount, boolean simulate) { return inv.canTakeItemThroughFace(index(slot), getStackInSlot(slot), side) ? IItemHandlerModifiable.super.extractItem(slot, amount, simulate) : ItemStack.EMPTY; }
}
