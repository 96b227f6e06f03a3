// Stand-in for Forge's registries: the game registries the mod adds to.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(new ResourceLocation("block"));
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("item"));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>(new ResourceLocation("mob_effect"));
	public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<>(new ResourceLocation("potion"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>(new ResourceLocation("particle_type"));
	public static final IForgeRegistry<Feature<?>> FEATURES = new IForgeRegistry<>(new ResourceLocation("worldgen/feature"));
	/** In the order Forge fires their registry events: blocks, then items, then the rest. */
	public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, MOB_EFFECTS, POTIONS, PARTICLE_TYPES, FEATURES);
}
