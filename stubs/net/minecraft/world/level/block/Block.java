// Stand-in for Minecraft 1.18.2: a kind of block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	private final int lightEmission;

	public Block(BlockBehaviour.Properties properties) {
		this.lightEmission = properties.getLightEmission();
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public int getLightEmission() {
		return lightEmission;
	}

	@Override
	public Item asItem() {
		// Minecraft finds a block's item through BlockItem; this stub matches registry names
		// instead.
		return ForgeRegistries.ITEMS.getValue(getRegistryName());
	}
}
