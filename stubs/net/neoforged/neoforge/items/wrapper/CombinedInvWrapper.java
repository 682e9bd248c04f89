// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;
/**
 * Insert and extract run the interface defaults on the combined slots, unlike NeoForge's wrapper,
 * which forwards them to the handler that owns the slot.
 */
public record CombinedInvWrapper(IItemHandlerModifiable... handlers) implements IItemHandlerModifiable {
	private <R> R at(int slot, BiFunction<IItemHandlerModifiable, Integer, R> action) {
		for (IItemHandlerModifiable handler : handlers) {
			if (slot < handler.getSlots())
				return action.apply(handler, slot);
			slot -= handler.getSlots();
		}
		throw new IndexOutOfBoundsException(slot);
	}
	public int getSlots() { return Arrays.stream(handlers).mapToInt(IItemHandler::getSlots).sum(); }
	public ItemStack getStackInSlot(int slot) { return at(slot, IItemHandler::getStackInSlot); }
	public void setStackInSlot(int slot, ItemStack stack) { at(slot, (handler, i) -> { handler.setStackInSlot(i, stack); return null; }); }
	public int getSlotLimit(int slot) { return at(slot, IItemHandler::getSlotLimit); }
	public boolean isItemValid(int slot, ItemStack stack) { return at(slot, (handler, i) -> handler.isItemValid(i, stack)); }
}
