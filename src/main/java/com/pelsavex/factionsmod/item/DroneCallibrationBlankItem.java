/*
 * A plain item with no behaviour of its own beyond capping each stack at one.
 */
package com.pelsavex.factionsmod.item;

import net.minecraft.world.item.Item;

public class DroneCallibrationBlankItem extends Item {
	public DroneCallibrationBlankItem(Properties properties) {
		super(properties.stacksTo(1));
	}
}
