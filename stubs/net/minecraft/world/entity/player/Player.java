// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private boolean shiftKeyDown;
	protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
	public Inventory getInventory() { return inventory; }
	public Component getDisplayName() { return Component.literal(name); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getItem(inventory.selected) : super.getItemBySlot(slot); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.setItem(inventory.selected, stack);
		else
			super.setItemSlot(slot, stack);
	}
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
	/**
	 * Leaves null here; Minecraft resets it to the player's inventory menu.
	 */
	public void closeContainer() { containerMenu = null; }
	public boolean canInteractWithBlock(BlockPos pos, double buffer) {
		// Reach is fixed at 4.5 here; Minecraft reads the block interaction range attribute.
		return new AABB(pos).distanceToSqr(new Vec3(getX(), getEyeY(), getZ())) < Math.pow(4.5 + buffer, 2);
	}
}
