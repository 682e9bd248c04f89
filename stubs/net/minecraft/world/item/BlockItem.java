// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block b, Properties p) { super(p); block = b; BY_BLOCK.put(b, this); }
	/**
	 * Overwrites any block and always shrinks, unlike Minecraft's checked placement.
	 */
	public InteractionResult useOn(UseOnContext c) {
		var pos = c.getClickedPos().relative(c.getClickedFace());
		if (!c.getLevel().setBlock(pos, block.defaultBlockState(), 3))
			return InteractionResult.FAIL;
		block.setPlacedBy(c.getLevel(), pos, block.defaultBlockState(), c.getPlayer(), c.getItemInHand());
		c.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
