/*
 * Applies per-call parasite consequences to an entity, keyed on the PARASITES_EFFECT instance's
 * m_19564_ level, which counts as 0 when absent. A random roll, more likely for players whose
 * m_38702_ value is 14 or less, adds vanilla effects at levels 1 and 2. A player's m_38722_ value
 * is capped from the level. When the APPLYINDIGESTION game rule is on, a player's stored
 * indigestion progression grows by a level-scaled step, synced through the player variables
 * capability.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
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
		// Players qualify on a 1% roll only when m_38702_ is 14 or less; non-players roll 0.1%
		// regardless.
		if ((0.01 > Math.random() && ((entity instanceof Player _plrCldRem ? _plrCldRem.m_36324_().m_38702_() : 0) <= 14 && entity instanceof Player))
				|| (0.001 > Math.random() && (!(entity instanceof Player)))) {
			// Level 1 or more adds f_19612_ for 1200 ticks at amplifier 0 with both flags false.
			// Level 2 or more adds a separate 10% roll for f_19614_ over 200 ticks.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) : false)
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 1
					: false) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 1200, 0, false, false));
			}
			if ((0.1 > Math.random()) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) : false)
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 2 : false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, false));
			}
		}
		// The cap is 11 − (level + 1): 10 without parasites, 9 at level 1 and 8 at level 2. Any
		// higher m_38722_ is set down to the cap, so this runs even without the effect.
		if ((entity instanceof Player
				? (entity instanceof Player _plrCldRem ? _plrCldRem.m_36324_().m_38722_() : 0) > 11 - ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0
						: 0) + 1)
				: false)) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(11 - ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0
						: 0) + 1));
		}
		if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION))) {
			if (entity instanceof Player) {
				// The chance is 0.00025 × (level + 1), for example 0.0005 at level 1. The roll
				// applies only while t2sindigestionRemainingCountdown is 0 or less.
				if (((0.00025 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
						? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_()
						: 0) + 1)) > Math.random()) && ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionRemainingCountdown) <= 0)) {
					// The test comes before the addition, so progression can end up one step above
					// INFECTIONPROGRESSIONREQUIRED: with a rule of 100 and progression of 100, it
					// becomes 150 or more.
					if (true && (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) >= (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionprogression)) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) : false)) {
							if (true) {
								// The step is (level + 1) × 50, for example 100 at level 1.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionprogression)
										+ (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1) * 50));
								// Writing through ifPresent leaves players without the capability
								// unchanged, even though the read above fell back to a fresh
								// PlayerVariables.
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sindigestionprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Without parasites the progression still grows by a flat 50.
							if (true) {
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionprogression) + 50);
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sindigestionprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
