/*
 * Clears a set of condition timers and effects on one entity. For each condition it zeroes the
 * matching countdown in the player-variables capability, syncs it, and then, for living entities,
 * passes the matching mob effect from TrysurviveModMobEffects to m_21195_. Thirteen countdowns are
 * zeroed and twelve effects are passed on; severe burns has a countdown but no effect call. Each
 * step does its own capability lookup and sync, so one call triggers thirteen syncs.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TotalImmunityOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any change. A non-null entity without the capability still
		// has its effects passed to m_21195_ if it is living.
		if (entity == null)
			return;
		// Each value is held in a local before the lambda because a lambda can only capture
		// effectively final locals. ifPresent runs the lambda only when the capability is
		// attached.
		double t2sSevereBurnsRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sSevereBurnsRemainingCountdown = t2sSevereBurnsRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		double t2sScorchRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sScorchRemainingCountdown = t2sScorchRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		// The pattern variable _entity is scoped to this if statement alone, so every later check
		// can reuse the name. Non-living entities skip every effect call but still get the zeroed
		// countdowns.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.SCORCHED_EFFECT.get());
		double t2sFluRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sFluRemainingCountdown = t2sFluRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
		// Each step touches only its own countdown field and its own effect, so steps can be
		// reordered, added or removed without changing the others' results.
		double t2sParasitesRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sParasitesRemainingCountdown = t2sParasitesRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.PARASITES_EFFECT.get());
		double t2sStrokeRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sStrokeRemainingCountdown = t2sStrokeRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.STROKE_EFFECT.get());
		double t2sNecrosisRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sNecrosisRemainingCountdown = t2sNecrosisRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.NECROSIS_EFFECT.get());
		double t2sRabiesRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sRabiesRemainingCountdown = t2sRabiesRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.RABIES_EFFECT.get());
		double t2sPneumoniaRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sPneumoniaRemainingCountdown = t2sPneumoniaRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get());
		double t2sDeepWoundsRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sDeepWoundsRemainingCountdown = t2sDeepWoundsRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get());
		// From here on the effect fields lack the _EFFECT suffix. Countdown and effect must be
		// paired by hand, not by a shared naming rule.
		double t2sFeverRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sFeverRemainingCountdown = t2sFeverRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.FEVER.get());
		double t2sColdRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sColdRemainingCountdown = t2sColdRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.COLD.get());
		// The field is spelled t2sindigestionRemainingCountdown with a lowercase i, and any
		// reference to it must match that spelling exactly.
		double t2sindigestionRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sindigestionRemainingCountdown = t2sindigestionRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.INDIGESTION.get());
		double t2sBleedingRemainingCountdownValue = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sBleedingRemainingCountdown = t2sBleedingRemainingCountdownValue;
			playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(TrysurviveModMobEffects.BLEEDING.get());
	}
}
