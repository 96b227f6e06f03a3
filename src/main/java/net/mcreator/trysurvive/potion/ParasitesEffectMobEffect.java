/*
 * Harmful effect that forwards each m_6742_ call to ParasitesOnTickProcedure with the entity and
 * its f_19853_ value; the class adds no behaviour of its own.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.ParasitesOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ParasitesEffectMobEffect extends MobEffect {
	public ParasitesEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -2693468);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.parasites_effect";
	}

	/**
	 * The amplifier stays here, so the procedure cannot tell one effect level from another.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ParasitesOnTickProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
