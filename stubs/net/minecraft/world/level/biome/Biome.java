// Stand-in for Minecraft 1.18.2: a biome's climate.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final float temperature;
	private final float downfall;

	public Biome(float temperature, float downfall) {
		this.temperature = temperature;
		this.downfall = downfall;
	}

	// getBaseTemperature
	public float m_47554_() {
		return temperature;
	}

	public float getDownfall() {
		return downfall;
	}
}
