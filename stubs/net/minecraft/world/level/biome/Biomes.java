// Stand-in for Minecraft 1.18.2 and Forge: the biomes the host world can be set to, with climate, tags and Forge's biome types.
package net.minecraft.world.level.biome;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;

public class Biomes {
	/**
	 * Vanilla Biomes holds only static keys; here each instance builds its own registry and
	 * holders.
	 */
	private final Registry<Biome> registry = new Registry<>();
	private final Map<String, Holder<Biome>> holders = new LinkedHashMap<>();

	public Biomes() {
		// Forge gives more types: plains also PLAINS, swamp SWAMP and WET, nether wastes NETHER,
		// so those type checks fail here.
		add("plains", 0.8f, 0.4f, tags("is_overworld"), Type.OVERWORLD);
		add("forest", 0.7f, 0.8f, tags("is_overworld"), Type.FOREST, Type.OVERWORLD);
		add("desert", 2.0f, 0.0f, tags("is_overworld", "hot", "sandy"), Type.HOT, Type.OVERWORLD);
		add("jungle", 0.95f, 0.9f, tags("is_overworld", "is_jungle", "hot"), Type.HOT, Type.JUNGLE, Type.FOREST, Type.OVERWORLD);
		add("swamp", 0.8f, 0.9f, tags("is_overworld", "has_structure/swamp_hut"), Type.OVERWORLD);
		add("ocean", 0.5f, 0.5f, tags("is_overworld"), Type.OCEAN, Type.OVERWORLD);
		add("snowy_plains", 0.0f, 0.5f, tags("is_overworld", "cold"), Type.COLD, Type.OVERWORLD);
		add("snowy_taiga", -0.5f, 0.4f, tags("is_overworld", "cold"), Type.COLD, Type.FOREST, Type.OVERWORLD);
		add("nether_wastes", 2.0f, 0.0f, tags("is_nether", "hot"), Type.HOT);
		add("the_end", 0.5f, 0.5f, tags(), Type.END);
	}

	private static Set<TagKey<Biome>> tags(String... names) {
		return Stream.of(names).map(n -> TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(n))).collect(Collectors.toSet());
	}

	private void add(String name, float temperature, float downfall, Set<TagKey<Biome>> tags, Type... types) {
		Biome biome = new Biome(temperature, downfall);
		ResourceLocation id = new ResourceLocation(name);
		biome.setRegistryName(id);
		registry.register(id, biome);
		holders.put(name, new Holder<>(biome, tags));
		BiomeDictionary.addTypes(ResourceKey.m_135785_(Registry.f_122885_, id), types);
	}

	public Registry<Biome> registry() {
		return registry;
	}

	/** The biome of that name, or null. */
	public Holder<Biome> get(String name) {
		return holders.get(name);
	}

	public Set<String> names() {
		return holders.keySet();
	}
}
