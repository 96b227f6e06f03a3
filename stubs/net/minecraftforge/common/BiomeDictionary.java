// Stand-in for Forge: the types (hot, cold, forest, ...) each biome is listed under.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class BiomeDictionary {
	/**
	 * Starts empty, so vanilla biomes have no types until addTypes gives them some; Forge's
	 * dictionary already lists them under theirs.
	 */
	private static final Map<ResourceKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	public static void addTypes(ResourceKey<Biome> biome, Type... types) {
		TYPES.computeIfAbsent(biome, k -> new HashSet<>()).addAll(List.of(types));
	}

	public static boolean hasType(ResourceKey<Biome> biome, Type type) {
		return TYPES.getOrDefault(biome, Set.of()).contains(type);
	}

	public static final class Type {
		public static final Type HOT = new Type("HOT");
		public static final Type COLD = new Type("COLD");
		public static final Type FOREST = new Type("FOREST");
		public static final Type JUNGLE = new Type("JUNGLE");
		public static final Type OCEAN = new Type("OCEAN");
		public static final Type OVERWORLD = new Type("OVERWORLD");
		public static final Type END = new Type("END");
		private final String name;

		private Type(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
