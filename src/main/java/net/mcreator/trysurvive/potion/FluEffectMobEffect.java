/*
 * Defines a harmful mob effect with a fixed translation key that hands its entity hook to
 * FluOnTickProcedure, and an override that returns true for every duration and amplifier.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.FluOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FluEffectMobEffect extends MobEffect {
	public FluEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -8725903);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.flu_effect";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so the procedure acts the same at every effect level.
		FluOnTickProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
