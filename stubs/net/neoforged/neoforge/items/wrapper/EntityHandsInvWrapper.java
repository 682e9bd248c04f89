// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;
import net.minecraft.world.entity.*;
public class EntityHandsInvWrapper extends EntityEquipmentInvWrapper {
	public EntityHandsInvWrapper(LivingEntity entity) { super(entity, 64, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND); }
}
