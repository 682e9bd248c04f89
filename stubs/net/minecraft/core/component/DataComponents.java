// Stand-in for Minecraft.
package net.minecraft.core.component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.*;
public interface DataComponents {
	DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("custom_data");
	DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>("equippable");
}
