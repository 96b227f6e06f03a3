// Stand-in for Minecraft 1.18.2: the client's particle providers and live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
	private record Live(ParticleType<?> type, Particle particle) {
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Live> particles = new ArrayList<>();

	// register
	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		String name = type.getRegistryName().toString();
		// For any request, this sprite set gives back the registry name, whereas the game passes
		// sprites loaded from textures.
		providers.put(type, registration.create(random -> name));
	}

	/**
	 * Returns nothing; the game's version returns the new particle or null.
	 */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		if (provider == null)
			return;
		Particle particle = provider.m_6966_(options, Minecraft.m_91087_().level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(new Live(options.getType(), particle));
	}

	public void tick() {
		for (Live live : particles)
			live.particle().m_5989_();
		particles.removeIf(live -> !live.particle().isAlive());
	}

	public int countLive(ParticleType<?> type) {
		return (int) particles.stream().filter(live -> live.type() == type).count();
	}

	public boolean hasProvider(ParticleType<?> type) {
		return providers.containsKey(type);
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
