/*
 * Resets a player's ailment state by setting twenty-three boolean fields on the entity's
 * PLAYER_VARIABLES_CAPABILITY to false: ailmentsstarting, startwithailment and twenty-one
 * t2s-prefixed flags. Each field is written in its own getCapability(...).ifPresent block, which
 * looks the capability up again, assigns false and calls syncPlayerVariables. The blocks are
 * independent, so their order does not change the result. Fields not named here keep their values.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class ResetAilmentsProcedure {
	/**
	 * Accepts any Entity; whether anything changes depends on the capability being attached. An
	 * entity without it passes through every block unchanged and without error.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so nothing is reset or synced.
		if (entity == null)
			return;
		// Each ifPresent body runs only when the capability is present. The local _setval is just
		// the value to assign, and it is false in every block.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.ailmentsstarting = _setval;
					// syncPlayerVariables runs after each single-field write rather than once at
					// the end, so one full reset makes twenty-three sync calls.
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.startwithailment = _setval;
					capability.syncPlayerVariables(entity);
				});
		// From here on each block clears one t2s-prefixed flag.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sAsthma = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sVitiligo = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sCrohnsDisease = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sDementia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sADHD = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					// Field names must match the capability class exactly as they are written, as
					// with t2sHearthSickness here, or the code will not compile.
					capability.t2sHearthSickness = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sHemophilia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sNyktophobia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sArachnophobia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sNecrophobia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sStomachUcler = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sSchizophrenia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sHyperhidrosis = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sAllergy = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sKidneyFailure = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sLymphoma = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sCardioRespiratoryMalfunction = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sEnteritis = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sEncefalopatia = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					capability.t2sApnea = _setval;
					capability.syncPlayerVariables(entity);
				});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					boolean _setval = (false);
					// This is the last block. Once it has run, all twenty-three flags are false
					// whenever the capability is present.
					capability.t2sBrainNeoplasm = _setval;
					capability.syncPlayerVariables(entity);
				});
	}
}
