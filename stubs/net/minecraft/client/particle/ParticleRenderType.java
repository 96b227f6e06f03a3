// Stand-in for Minecraft 1.18.2: how a particle is drawn (nothing is drawn here).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	// PARTICLE_SHEET_OPAQUE
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
