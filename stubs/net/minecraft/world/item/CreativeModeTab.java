// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
public class CreativeModeTab {
	public final DisplayItemsGenerator displayItems;
	CreativeModeTab(DisplayItemsGenerator d) { displayItems = d; }
	public static Builder builder() { return new Builder(); }
	public record ItemDisplayParameters() {}
	public interface Output { void accept(ItemLike item); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters p, Output o); }
	public static class Builder {
		private DisplayItemsGenerator items = (p, o) -> {};
		/**
		 * Title is ignored here, and so is icon; Minecraft keeps both to display the tab.
		 */
		public Builder title(Component c) { return this; }
		public Builder icon(Supplier<ItemStack> s) { return this; }
		public Builder displayItems(DisplayItemsGenerator d) { items = d; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(items); }
	}
}
