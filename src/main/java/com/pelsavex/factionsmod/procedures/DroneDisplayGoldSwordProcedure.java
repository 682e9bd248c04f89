/*
 * True only when a living entity holds a golden sword in its main hand; null and non-living
 * entities give false through the EMPTY fallback.
 */
package com.pelsavex.factionsmod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DroneDisplayGoldSwordProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.GOLDEN_SWORD;
	}
}
