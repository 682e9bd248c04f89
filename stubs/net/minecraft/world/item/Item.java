// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;
	public Item(Properties p) { properties = p; }
	public Item asItem() { return this; }
	public InteractionResult useOn(UseOnContext c) { return InteractionResult.PASS; }
	public InteractionResult use(Level l, Player p, InteractionHand h) {
		ItemStack s = p.getItemInHand(h);
		Equippable e = s.get(DataComponents.EQUIPPABLE);
		if (e == null)
			return InteractionResult.PASS;
		p.setItemInHand(h, p.getItemBySlot(e.slot()));
		p.setItemSlot(e.slot(), s);
		return InteractionResult.SUCCESS;
	}
	public InteractionResult interactLivingEntity(ItemStack s, Player p, LivingEntity e, InteractionHand h) { return InteractionResult.PASS; }
	public void hurtEnemy(ItemStack s, LivingEntity target, LivingEntity by) {}
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		final Map<DataComponentType<?>, Object> components = new HashMap<>();
		int max = 64;
		public Properties stacksTo(int n) { max = n; return this; }
		/**
		 * Only adds equippable data and a stack size of one; Minecraft also adds durability, armor
		 * attributes and repair data.
		 */
		public Properties humanoidArmor(ArmorMaterial m, ArmorType t) { components.put(DataComponents.EQUIPPABLE, new Equippable(t.slot, m.assetId())); return stacksTo(1); }
	}
}
