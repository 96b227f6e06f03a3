// Stand-in for Minecraft 1.18.2: the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Properties properties) {
		// The block is dropped, unlike Minecraft's BlockItem, which keeps it.
		super(properties);
	}
}
