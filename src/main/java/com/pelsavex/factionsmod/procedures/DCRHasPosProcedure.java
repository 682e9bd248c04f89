/*
 * Reads the item stack's custom data and returns 1 when its hasPos flag is true, otherwise 0, so
 * callers get a number rather than a boolean.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class DCRHasPosProcedure {
	public static double execute(ItemStack itemstack) {
		return ((((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getBooleanOr("hasPos", false))) ? 1 : 0;
	}
}
