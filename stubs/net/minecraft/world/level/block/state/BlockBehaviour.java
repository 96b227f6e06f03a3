// Stand-in for Minecraft 1.18.2: block behaviour settings.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	public static class Properties {
		int lightEmission;

		// of
		public static Properties m_60939_(Material material) {
			// The material is ignored here; Minecraft stores it.
			return new Properties();
		}

		public Properties lightLevel(int light) {
			lightEmission = light;
			return this;
		}

		public int getLightEmission() {
			return lightEmission;
		}
	}
}
