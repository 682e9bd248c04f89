// Stand-in for NeoForge.
package net.neoforged.neoforge.items;
import net.minecraft.world.item.*;
public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
	default boolean isItemValid(int slot, ItemStack stack) { return true; }
	default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = getStackInSlot(slot);
		int n = Math.min(stack.getCount(), Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - held.getCount());
		if (n <= 0 || !isItemValid(slot, stack) || !held.isEmpty() && !ItemStack.isSameItemSameComponents(held, stack))
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(held.getCount() + n));
		return n == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - n);
	}
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack held = getStackInSlot(slot);
		// Caps the amount only at the held count, unlike NeoForge's ItemStackHandler, which also
		// caps it at the item's maximum stack size.
		int n = Math.min(amount, held.getCount());
		if (n > 0 && !simulate)
			setStackInSlot(slot, n == held.getCount() ? ItemStack.EMPTY : held.copyWithCount(held.getCount() - n));
		return n > 0 ? held.copyWithCount(n) : ItemStack.EMPTY;
	}
}
