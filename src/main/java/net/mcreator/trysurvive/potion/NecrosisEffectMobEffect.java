/*
 * Harmful effect that forwards each m_6742_ call to NecrosisOnTickProcedure with the entity and
 * its f_19853_ value; the class keeps no state.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.NecrosisOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NecrosisEffectMobEffect extends MobEffect {
	public NecrosisEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -12431806);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.necrosis_effect";
	}

	/**
	 * The amplifier is not passed on, so every level of the effect produces the same procedure
	 * call.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		NecrosisOnTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
