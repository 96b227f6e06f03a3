/*
 * A harmful mob effect. Its tick hook runs BleedingOnTickProcedure with the entity's level, its
 * three coordinates and the entity itself.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.BleedingOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.bleeding";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingOnTickProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The method returns true for every duration and amplifier, so neither value limits when
		// m_6742_ is called. Any pacing must come from the procedure.
		return true;
	}
}
