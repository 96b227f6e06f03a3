/*
 * Runs once per call for one entity carrying parasites, unless TOTAL_IMMUNITY is present, which
 * removes the parasites effect instead. Otherwise it may apply short vanilla effects, caps a
 * player's m_38722_ food value by amplifier, and, under a game rule, may start indigestion at a
 * random level.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ParasitesOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.PARASITES_EFFECT.get());
		} else {
			// Precedence makes this (1% and a player whose m_38702_ food value is 14 or less) or
			// (0.1% and not a player).
			if (Math.random() < 0.01 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 14
					&& entity instanceof Player || Math.random() < 0.001 && (!(entity instanceof Player))) {
				// Amplifier 1 and up applies f_19612_ for 1200 ticks with amplifier 0.
				if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
						? _de.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 1200, 0, (false), (false)));
				}
				// A further 10% roll at amplifier 2 and up adds f_19614_ for 200 ticks.
				if (Math.random() < 0.1
						&& ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
						? _de.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, (false), (false)));
				}
			}
			// The cap is 11 − (amplifier + 1): amplifier 0 gives 10, amplifier 2 gives 8; a
			// missing effect reads as amplifier 0, cap 10, and values at or below the cap stay
			// unchanged.
			if (entity instanceof Player && (entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0.0F) > (11
					- ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
					? _de.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1))) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(11 - ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
							? _de.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_()
							: 0) + 1));
			}
			// Needs the APPLYINDIGESTION rule, no current indigestion, a player, and a roll of
			// 0.00025 × (amplifier + 1), e.g. amplifier 1 gives 0.05%.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION)
					&& !(entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))
					&& entity instanceof Player && Math.random() < 0.00025
					* ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
					? _de.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1)) {
				// Short-circuit rolls make amplifier 2 come out 10% of the time, or 0.1 + 0.9 ×
				// 0.5 = 55% with flu.
				if (Math.random() < 0.1 || Math.random() < 0.5 && entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 2, (false), (false)));
				} else {
					// Of the remainder, amplifier 1 takes 25% (75% with flu), so without flu the
					// totals are 10%, 22.5% and 67.5% for amplifiers 2, 1 and 0.
					if (Math.random() < 0.25 || Math.random() < 0.75 && entity instanceof LivingEntity _livEnt70 && _livEnt70
							.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 1, (false), (false)));
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.INDIGESTION.get(), 3600, 0, (false), (false)));
					}
				}
			}
		}
	}
}
