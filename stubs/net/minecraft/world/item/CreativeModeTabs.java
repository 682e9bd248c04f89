// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface CreativeModeTabs {
	ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks"), TOOLS_AND_UTILITIES = key("tools_and_utilities"), COMBAT = key("combat");
	/**
	 * Lists three tabs; Minecraft has many more.
	 */
	List<ResourceKey<CreativeModeTab>> VANILLA = List.of(FUNCTIONAL_BLOCKS, TOOLS_AND_UTILITIES, COMBAT);
	private static ResourceKey<CreativeModeTab> key(String n) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(n)); }
}
