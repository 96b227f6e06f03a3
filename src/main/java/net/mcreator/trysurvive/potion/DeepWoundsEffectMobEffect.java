/*
 * Harmful effect that forwards each m_6742_ call to DeepWoundsOnTickProcedure, passing the entity
 * and its f_19853_ value; the class adds no logic of its own.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.DeepWoundsOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DeepWoundsEffectMobEffect extends MobEffect {
	public DeepWoundsEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -12053741);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.deep_wounds_effect";
	}

	/**
	 * The amplifier is not forwarded, so the procedure gets the same inputs at every effect level.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DeepWoundsOnTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
