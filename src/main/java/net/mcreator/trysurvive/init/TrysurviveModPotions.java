/*
 * Declares the mod's potion registry and one potion, RABIES_POTION_TEST, which carries
 * RABIES_EFFECT for 11000 ticks at amplifier 0, not ambient, with particles visible.
 */
package net.mcreator.trysurvive.init;

import net.mcreator.trysurvive.TrysurviveMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TrysurviveModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, TrysurviveMod.MODID);
	/**
	 * RABIES_EFFECT.get() runs inside the supplier, so the effect is resolved when the registry
	 * builds the potion, not when this class loads.
	 */
	public static final RegistryObject<Potion> RABIES_POTION_TEST = REGISTRY.register("rabies_potion_test", () -> new Potion(
			new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 11000, 0, false, true)));
}
