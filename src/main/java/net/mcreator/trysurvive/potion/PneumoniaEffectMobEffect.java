/*
 * Harmful effect whose m_6742_ hands the entity and its f_19853_ value to
 * PneumoniaEffectOnEffectActiveTickProcedure; the class holds no state and no other logic.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.PneumoniaEffectOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PneumoniaEffectMobEffect extends MobEffect {
	public PneumoniaEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -9880125);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.pneumonia_effect";
	}

	/**
	 * The amplifier is not forwarded, so stronger instances reach the procedure with the same two
	 * arguments.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PneumoniaEffectOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
