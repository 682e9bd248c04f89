// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
/**
 * Holds only the block and no property values.
 */
public record BlockState(Block getBlock) {
	public InteractionResult useItemOn(ItemStack s, Level l, Player p, InteractionHand h, BlockHitResult r) {
		return getBlock.useItemOn(s, this, l, r.getBlockPos(), p, h, r);
	}
	public InteractionResult useWithoutItem(Level l, Player p, BlockHitResult r) { return getBlock.useWithoutItem(this, l, r.getBlockPos(), p, r); }
}
