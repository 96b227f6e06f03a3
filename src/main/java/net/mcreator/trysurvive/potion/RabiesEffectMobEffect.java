/*
 * Harmful effect that forwards each m_6742_ call to RabiesOnTickProcedure with the entity and its
 * f_19853_ value, adding nothing else.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.RabiesOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RabiesEffectMobEffect extends MobEffect {
	public RabiesEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -117451);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.rabies_effect";
	}

	/**
	 * The amplifier is ignored, so every level triggers an identical procedure call.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RabiesOnTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
