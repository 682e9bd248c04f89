// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface Items {
	Item AIR = r("air"), IRON_HELMET = r("iron_helmet"), GOLDEN_HELMET = r("golden_helmet"), DIAMOND_HELMET = r("diamond_helmet"),
			NETHERITE_HELMET = r("netherite_helmet"), IRON_SWORD = r("iron_sword"), GOLDEN_SWORD = r("golden_sword"), DIAMOND_SWORD = r("diamond_sword"), NETHERITE_SWORD = r("netherite_sword");
	/**
	 * Helmets here lack equippable data, and swords lack attack attributes.
	 */
	private static Item r(String n) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(n), new Item(new Item.Properties().stacksTo(n.equals("air") ? 64 : 1)));
	}
}
