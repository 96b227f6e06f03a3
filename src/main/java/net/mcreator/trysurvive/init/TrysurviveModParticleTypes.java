/*
 * Declares four particle types in a deferred register for the "trysurvive" namespace, which
 * TrysurviveModParticles later pairs with client-side factories.
 */
package net.mcreator.trysurvive.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrysurviveModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "trysurvive");
	/**
	 * The constructor flag is false only for SOAP_PARTICLE, and the other three pass true. Vanilla
	 * uses this flag to let a particle spawn past the client's particle limiter.
	 */
	public static final RegistryObject<ParticleType<?>> SOAP_PARTICLE = REGISTRY.register("soap_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<ParticleType<?>> BLEEDING_PARTICLE = REGISTRY.register("bleeding_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> LOW_CLEANLINESS_PARTICLE = REGISTRY.register("low_cleanliness_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<ParticleType<?>> LOW_TEMPERATURE_PARTICLE_1 = REGISTRY.register("low_temperature_particle_1", () -> new SimpleParticleType(true));
}
