// Stand-in for NeoForge.
package net.neoforged.neoforge.items;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;
	public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	/**
	 * Calls no change hook, unlike NeoForge's ItemStackHandler, which calls onContentsChanged for
	 * the slot.
	 */
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
	public int getSlotLimit(int slot) { return 99; }
	public void serialize(ValueOutput output) { ContainerHelper.saveAllItems(output, stacks); }
	public void deserialize(ValueInput input) { ContainerHelper.loadAllItems(input, stacks); }
}
