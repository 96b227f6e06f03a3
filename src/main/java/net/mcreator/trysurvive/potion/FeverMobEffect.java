/*
 * Harmful effect whose m_6742_ hands the entity and its f_19853_ value to
 * FeverOnEffectActiveTickProcedure; the class itself holds no state.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.FeverOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FeverMobEffect extends MobEffect {
	public FeverMobEffect() {
		super(MobEffectCategory.HARMFUL, -3052950);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.fever";
	}

	/**
	 * The amplifier is dropped here, so higher levels reach the procedure with identical
	 * arguments.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FeverOnEffectActiveTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
