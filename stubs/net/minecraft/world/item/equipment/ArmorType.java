// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;
import net.minecraft.world.entity.*;
public enum ArmorType {
	HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET), BODY(EquipmentSlot.BODY);
	public final EquipmentSlot slot;
	ArmorType(EquipmentSlot s) { slot = s; }
}
