// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.*;
public interface EnchantmentEffectComponents { DataComponentType<Boolean> PREVENT_EQUIPMENT_DROP = new DataComponentType<>("prevent_equipment_drop"); }
