/*
 * Returns true when slot 15 of the player's open mod menu holds nothing. It also returns true when
 * the entity is not a player or the open menu is not a MenuAccessor, because both cases fall back
 * to a count of 0.
 */
package com.pelsavex.factionsmod.procedures;

import com.pelsavex.factionsmod.init.FactionsModModMenus;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HeadSlotDroneUIProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return getAmountInGUISlot(entity, 15) == 0;
	}

	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof FactionsModModMenus.MenuAccessor _menu) {
			ItemStack _slotItem = _menu.getSlots().get(sltid).getItem();
			if (_slotItem != null)
				return _slotItem.getCount();
		}
		return 0;
	}
}
