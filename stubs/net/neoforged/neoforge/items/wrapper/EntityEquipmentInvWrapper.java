// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;
public abstract class EntityEquipmentInvWrapper implements IItemHandlerModifiable {
	protected final LivingEntity entity;
	private final int limit;
	private final EquipmentSlot[] slots;
	protected EntityEquipmentInvWrapper(LivingEntity entity, int limit, EquipmentSlot... slots) { this.entity = entity; this.limit = limit; this.slots = slots; }
	public int getSlots() { return slots.length; }
	public ItemStack getStackInSlot(int slot) { return entity.getItemBySlot(slots[slot]); }
	public void setStackInSlot(int slot, ItemStack stack) { entity.setItemSlot(slots[slot], stack); }
	public int getSlotLimit(int slot) { return limit; }
}
