// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
public interface Blocks {
	Block AIR = r("air"), STONE = r("stone");
	private static Block r(String n) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(n), new Block(BlockBehaviour.Properties.of())); }
}
