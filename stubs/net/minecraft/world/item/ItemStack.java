// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(ItemLike i) { this(i, 1); }
	public ItemStack(ItemLike i, int n) { item = i == null ? Items.AIR : i.asItem(); count = n; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	public int getMaxStackSize() { return getItem().properties.max; }
	public ItemStack copyWithCount(int n) {
		if (isEmpty())
			return EMPTY;
		ItemStack c = new ItemStack(item, n);
		c.components.putAll(components);
		return c;
	}
	public ItemStack copy() { return copyWithCount(count); }
	public ItemStack split(int n) { ItemStack s = copyWithCount(Math.min(n, getCount())); shrink(s.getCount()); return s; }
	public <T> T get(DataComponentType<T> t) { return (T) (components.containsKey(t) ? components.get(t) : getItem().properties.components.get(t)); }
	/**
	 * Throws when both the value and the default are null; Minecraft returns the null default.
	 */
	public <T> T getOrDefault(DataComponentType<T> t, T d) { return Objects.requireNonNullElse(get(t), d); }
	public <T> void set(DataComponentType<T> t, T v) { components.put(t, v); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	public InteractionResult useOn(UseOnContext c) { return getItem().useOn(c); }
	public void hurtEnemy(LivingEntity target, LivingEntity by) { getItem().hurtEnemy(this, target, by); }
	/**
	 * Writes only id, count and custom data; Minecraft saves every changed component.
	 */
	public void save(ValueOutput o) {
		o.putString("id", getItem().toString());
		o.putInt("count", getCount());
		CustomData d = get(DataComponents.CUSTOM_DATA);
		if (d != null)
			o.store("custom_data", d.tag());
	}
	public static ItemStack parse(ValueInput i) {
		ItemStack s = new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(i.getStringOr("id", "air"))), i.getIntOr("count", 0));
		i.read("custom_data").ifPresent(t -> s.set(DataComponents.CUSTOM_DATA, new CustomData(t)));
		return s;
	}
	public String toString() { return getCount() + " " + getItem(); }
}
