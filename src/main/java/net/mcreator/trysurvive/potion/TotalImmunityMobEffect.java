/*
 * Beneficial effect whose m_6742_ passes only the entity to
 * TotalImmunityOnEffectActiveTickProcedure, with no level value; the class keeps no state.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.TotalImmunityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TotalImmunityMobEffect extends MobEffect {
	public TotalImmunityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1337662);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.total_immunity";
	}

	/**
	 * Both the amplifier and f_19853_ are left out, so the procedure works from the entity alone
	 * and acts the same at every level.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TotalImmunityOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
