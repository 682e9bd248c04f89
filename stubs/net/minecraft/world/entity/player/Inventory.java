// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory implements Container {
	public final Player player;
	private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	int selected;
	public Inventory(Player player) { this.player = player; }
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
	public boolean add(ItemStack stack) {
		// Fills slots in index order; Minecraft first tops up matching stacks before using empty
		// slots.
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			var held = items.get(i);
			if (held.isEmpty())
				items.set(i, stack.split(stack.getCount()));
			else if (ItemStack.isSameItemSameComponents(held, stack))
				held.grow(stack.split(held.getMaxStackSize() - held.getCount()).getCount());
		}
		setChanged();
		return stack.isEmpty();
	}
	public void setChanged() {
		if (player instanceof ServerPlayer p)
			p.getAdvancements().inventoryChanged(this);
	}
}
