// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
/**
 * Always false, ignoring enchantments.
 */
public interface EnchantmentHelper { static boolean has(ItemStack s, DataComponentType<?> t) { return false; } }
