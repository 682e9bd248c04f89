/*
 * Stores the given entity's display name, as plain text, in the item stack's custom data under the
 * Target key.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class DCRTargetEntityProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// A null entity leaves the stack's data untouched.
		if (entity == null)
			return;
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, n -> n.putString("Target", entity.getDisplayName().getString()));
	}
}
