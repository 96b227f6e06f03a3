// Stand-in for Minecraft 1.18.2: a registry of named objects; here only the world's biome registry is read.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class Registry<T> {
	// BIOME_REGISTRY
	public static final ResourceKey<Registry<Biome>> f_122885_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public void register(ResourceLocation id, T value) {
		byValue.put(value, id);
	}

	// getKey
	@Nullable
	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}
}
