/*
 * Runs on the client's mod event bus when particle factories are registered, linking each particle
 * type from TrysurviveModParticleTypes to the provider method of its particle class.
 */
package net.mcreator.trysurvive.init;

import net.mcreator.trysurvive.client.particle.BleedingParticleParticle;
import net.mcreator.trysurvive.client.particle.LowCleanlinessParticleParticle;
import net.mcreator.trysurvive.client.particle.LowTemperatureParticle1Particle;
import net.mcreator.trysurvive.client.particle.SoapParticleParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client classes
 * it references do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TrysurviveModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast is needed because the registry objects are typed ParticleType<?>, and it holds
		// because each one was created as a SimpleParticleType. Calling get() is valid here
		// because particle types are registered before this event fires.
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (TrysurviveModParticleTypes.SOAP_PARTICLE.get()), SoapParticleParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), BleedingParticleParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_CLEANLINESS_PARTICLE.get()), LowCleanlinessParticleParticle::provider);
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_TEMPERATURE_PARTICLE_1.get()), LowTemperatureParticle1Particle::provider);
	}
}
