// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties p) {}
	protected InteractionResult useItemOn(ItemStack s, BlockState b, Level l, BlockPos p, Player u, InteractionHand h, BlockHitResult r) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}
	protected InteractionResult useWithoutItem(BlockState b, Level l, BlockPos p, Player u, BlockHitResult r) { return InteractionResult.PASS; }
	public static class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Ignores both values; Minecraft stores destroy time and explosion resistance.
		 */
		public Properties strength(float destroyTime, float resistance) { return this; }
	}
}
