/*
 * Advances an indigestion counter kept in the entity's player-variables capability and resolves it
 * at 500. Each call runs four steps in order. First comes a rare flat jump in
 * t2sIndigestionRelease, then a chance-based small rise driven by parasite flags or the f_19604_
 * effect, then a 1% cut of t2sindigestionRemainingCountdown when prevention is set. Last, a
 * release at 500 or more zeroes both counters, lowers m_38702_ by the highest indigestion level
 * and clears every level flag. Each write syncs at once, so later steps read what earlier ones
 * just changed.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class IndigestionOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ImmunizedCheckProcedure must return true and the counter must be under 500; a 0.0001
		// roll then adds 200 times t2sIndigestionReleaseMultipliers. With a multiplier of 1, a
		// counter of 350 becomes 550, and the release step below handles it in this same call.
		if (ImmunizedCheckProcedure.execute(entity) && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionRelease < 500 && Math.random() < 0.0001)) {
			// Without the capability, the orElse reads come from a fresh PlayerVariables and
			// ifPresent writes nothing, so stored state is unchanged.
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sIndigestionRelease = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionRelease + (200 * (entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionReleaseMultipliers)));
				capability.syncPlayerVariables(entity);
			});
		}
		// Each roll runs only when its flag is set, and a failed roll lets the next level or the
		// f_19604_ effect try, so several flags together raise the chance per call.
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionRelease < 500
				&& (ImmunizedCheckProcedure.execute(entity)
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sParasitesLvl1 && Math.random() < 0.025
								|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sParasitesLvl2 && Math.random() < 0.05
								|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sParasitesLvl3 && Math.random() < 0.075
								|| (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19604_) && Math.random() < 0.075)))) {
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Adds t2sGlobalSicknessIncrease times t2sIndigestionReleaseMultipliers; with 1.5
				// and 2 that is 3 per success, so 498 becomes 501 and is released below.
				capability.t2sIndigestionRelease = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionRelease
						+ (1 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sGlobalSicknessIncrease)
								* (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionReleaseMultipliers)));
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() < 0.01 && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionReleasePrevention)) {
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Subtracts 10% of the countdown plus 300: 6000 becomes 6000 - (600 + 300) = 5100,
				// and 200 becomes -120. This step does not depend on the release counter or the
				// gate above.
				capability.t2sindigestionRemainingCountdown = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionRemainingCountdown
						- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sindigestionRemainingCountdown * 0.1
								+ 300));
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
		}
		// Release threshold reached: clear indigestion and drain food according to its level
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionRelease >= 500) {
			// Both counters return to 0 before the level logic, so the next call starts
			// accumulating from zero.
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sIndigestionRelease = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sindigestionRemainingCountdown = 0;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
			// The else-if chain applies only the highest set level: 6 for level 3, 4 for level 2,
			// 2 for level 1, and nothing when no level is set. With m_38702_ at 10 and level 2,
			// m_38705_ receives 6.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionLvl3) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 6));
				// This runs after the subtraction, so m_38722_ is compared with the lowered
				// m_38702_. At 8 against 6 it is set to 6, so m_38722_ never ends above m_38702_.
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0F) > (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
				}
			} else if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionLvl2) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 4));
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0F) > (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
				}
			} else if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sIndigestionLvl1) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((int) ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 2));
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0F) > (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38717_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
				}
			}
			// The flags are cleared only after the food step has read them; clearing them earlier
			// would skip every reduction. Non-players still have their counters and flags reset.
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sIndigestionLvl1 = false;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sIndigestionLvl2 = false;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sIndigestionLvl3 = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
