// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public class Slot {
	private final Container container;
	private final int slot;
	/**
	 * Screen x and y are dropped; Minecraft keeps them as fields.
	 */
	public Slot(Container c, int slot, int x, int y) { container = c; this.slot = slot; }
	public int getContainerSlot() { return slot; }
	public ItemStack getItem() { return container.getItem(slot); }
	public boolean hasItem() { return !getItem().isEmpty(); }
	public void set(ItemStack s) { container.setItem(slot, s); setChanged(); }
	public void setChanged() { container.setChanged(); }
	public boolean mayPlace(ItemStack s) { return true; }
	public int getMaxStackSize() { return container.getMaxStackSize(); }
	public int getMaxStackSize(ItemStack s) { return Math.min(getMaxStackSize(), s.getMaxStackSize()); }
	public void onTake(Player p, ItemStack s) { setChanged(); }
	public void onQuickCraft(ItemStack a, ItemStack b) {}
}
