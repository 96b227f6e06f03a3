/*
 * Defines a harmful effect whose per-tick action hands the entity, its level and its position to
 * StrokeOnTickProcedure.
 */
package net.mcreator.trysurvive.potion;

import net.mcreator.trysurvive.procedures.StrokeOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class StrokeEffectMobEffect extends MobEffect {
	public StrokeEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -1136517);
	}

	@Override
	public String m_19481_() {
		return "effect.trysurvive.stroke_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true whatever duration and amplifier are passed; both are ignored.
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// amplifier is not forwarded; the procedure gets only level, coordinates and entity.
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		StrokeOnTickProcedure.execute(world, x, y, z, entity);
	}
}
