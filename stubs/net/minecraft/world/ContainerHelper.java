// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
public class ContainerHelper {
	public static void saveAllItems(ValueOutput o, NonNullList<ItemStack> items) {
		ValueOutput l = o.child("Items");
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty())
				items.get(i).save(l.child("" + i));
	}
	public static void loadAllItems(ValueInput in, NonNullList<ItemStack> items) {
		in.child("Items").ifPresent(l -> {
			// Absent slots become EMPTY; Minecraft leaves them unchanged.
			for (int i = 0; i < items.size(); i++)
				items.set(i, l.child("" + i).map(ItemStack::parse).orElse(ItemStack.EMPTY));
		});
	}
}
