/*
 * Harmful effect whose m_6742_ passes just the entity to IndigestionOnTickProcedure, unlike most
 * tick effects here, which also pass f_19853_.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.IndigestionOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class IndigestionMobEffect extends MobEffect {
	public IndigestionMobEffect() {
		super(MobEffectCategory.HARMFUL, -6247662);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.indigestion";
	}

	/**
	 * Neither the amplifier nor the level value is forwarded; the procedure gets only the entity.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		IndigestionOnTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
