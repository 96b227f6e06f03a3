/*
 * Defines seven potions, one per custom effect from TrysurviveModMobEffects, and keeps them in a
 * private list in field order. It registers them all when Forge fires the Potion registration
 * event on the mod bus. Reading the effect constants initialises that class, so each effect object
 * exists before its potion wraps it.
 */
package net.mcreator.trysurvive.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrysurviveModPotions {

	/**
	 * Has to precede the potion fields, since static initialisers run top to bottom and register
	 * adds to this list.
	 */
	private static final List<Potion> REGISTRY = new ArrayList<>();
	/**
	 * Each instance lasts 3600 ticks, which at 20 ticks per second is three minutes, at amplifier
	 * 0 (level I), not ambient and with particles shown.
	 */
	public static final Potion NECROSIS_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT, 3600, 0, false, true)).setRegistryName("necrosis_potion"));
	public static final Potion FLU_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.FLU_EFFECT, 3600, 0, false, true)).setRegistryName("flu_potion"));
	public static final Potion PARASITES_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.PARASITES_EFFECT, 3600, 0, false, true)).setRegistryName("parasites_potion"));
	public static final Potion STROKE_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.STROKE_EFFECT, 3600, 0, false, true)).setRegistryName("stroke_potion"));
	public static final Potion SCORCHED_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.SCORCHED_EFFECT, 3600, 0, false, true)).setRegistryName("scorched_potion"));
	public static final Potion RABIES_POTION = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT, 3600, 0, false, true)).setRegistryName("rabies_potion"));
	public static final Potion POTION_OF_DEEP_WOUNDS = register(new Potion(new MobEffectInstance(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT, 3600, 0, false, true)).setRegistryName("potion_of_deep_wounds"));

	private static Potion register(Potion potion) {
		REGISTRY.add(potion);
		return potion;
	}

	@SubscribeEvent
	public static void registerPotions(RegistryEvent.Register<Potion> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new Potion[0]));
	}
}
