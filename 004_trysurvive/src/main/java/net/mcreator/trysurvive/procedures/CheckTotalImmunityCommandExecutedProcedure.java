/*
 * Hands a living entity five MobEffectInstance objects through m_7292_, one each for the NECROSIS,
 * FLU, PARASITES, STROKE and RABIES effects, all with duration 1000 and amplifier 0.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CheckTotalImmunityCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the call at once; a non-living entity fails all five instanceof tests
		// and receives nothing.
		if (entity == null)
			return;
		// A duration of 1000 ticks is 50 seconds at the standard 20 ticks per second, and
		// amplifier 0 is the lowest level.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) TrysurviveModMobEffects.NECROSIS_EFFECT.get(), (int) 1000, (int) 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) TrysurviveModMobEffects.FLU_EFFECT.get(), (int) 1000, (int) 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) TrysurviveModMobEffects.PARASITES_EFFECT.get(), (int) 1000, (int) 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) TrysurviveModMobEffects.STROKE_EFFECT.get(), (int) 1000, (int) 0));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) TrysurviveModMobEffects.RABIES_EFFECT.get(), (int) 1000, (int) 0));
	}
}
