// Stand-in for Minecraft 1.18.2: the vanilla blocks the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air", 0);
	public static final Block STONE = register("stone", 0);
	public static final Block WATER = register("water", 0);
	public static final Block TORCH = register("torch", 14);
	// LAVA
	public static final Block f_49991_ = register("lava", 15);
	// CAMPFIRE
	public static final Block f_50683_ = register("campfire", 15);
	// FIRE
	public static final Block f_50083_ = register("fire", 15);

	private static Block register(String name, int light) {
		// Every block gets stone material and only a light level, unlike Minecraft's own per-block
		// settings.
		Block block = new Block(Properties.m_60939_(Material.STONE).lightLevel(light));
		block.setRegistryName(name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
