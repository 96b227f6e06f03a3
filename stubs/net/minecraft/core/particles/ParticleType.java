// Stand-in for Minecraft 1.18.2: a kind of particle.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends ParticleOptions> extends ForgeRegistryEntry<ParticleType<?>> {
	/** overrideLimiter: whether the particle shows beyond the client's particle limit (the host sets no limit). */
	protected ParticleType(boolean overrideLimiter) {
	}
}
