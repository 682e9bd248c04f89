// Stand-in for Minecraft.
package net.minecraft.world.inventory;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	private final MenuType<?> type;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> t, int id) { type = t; containerId = id; }
	public MenuType<?> getType() { return type; }
	protected Slot addSlot(Slot s) { slots.add(s); return s; }
	public abstract boolean stillValid(Player p);
	public abstract ItemStack quickMoveStack(Player p, int index);
	protected boolean moveItemStackTo(ItemStack s, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !s.isEmpty(); pass++)
			for (int i = reverse ? end - 1 : start; !s.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = slots.get(i);
				ItemStack held = slot.getItem();
				if (pass == 0 && !held.isEmpty() && held.getMaxStackSize() > 1 && ItemStack.isSameItemSameComponents(s, held)) {
					int n = Math.min(s.getCount(), slot.getMaxStackSize(held) - held.getCount());
					if (n > 0) { held.grow(n); s.shrink(n); slot.setChanged(); moved = true; }
				} else if (pass == 1 && held.isEmpty() && slot.mayPlace(s)) { slot.set(s.split(slot.getMaxStackSize(s))); return true; }
			}
		return moved;
	}
}
