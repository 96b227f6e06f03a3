/*
 * With a 1% chance per call, checks that the entity has STROKE_EFFECT, that m_46861_ holds at its
 * block position, and that neither level-data flag m_6534_ nor m_6533_ is set; it then adds
 * vanilla effects and may deal 1 point of "stroke" damage.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class StrokeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.01) {
			// The (int) casts truncate toward zero, so x = -0.5 gives block 0, not -1.
			if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT)) && world.m_46861_(new BlockPos((int) x, (int) y, (int) z))) && !world.m_6106_().m_6534_() && !world.m_6106_().m_6533_()) {
				if (!((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobEffects.f_19604_))))
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 500, 0));
				// An existing f_19597_ is raised to amplifier 2 for 400 ticks only on a further 1%
				// roll, which is 1 in 10,000 calls overall.
				if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19597_))) {
					if (Math.random() < 0.01) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2));
					}
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0));
				}
				// A 10% roll on top of the outer 1% makes damage about 1 in 1,000 calls, with
				// m_46861_ rechecked at that position.
				if (Math.random() < 0.1) {
					if (world.m_46861_(new BlockPos((int) x, (int) y, (int) z))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("stroke").m_19380_(), (float) 1);
					}
				}
			}
		}
	}
}
