/*
 * Clears 24 ailment flags in the entity's player-variables capability by setting each boolean
 * field to false. Each field gets its own capability lookup and its own syncPlayerVariables call,
 * so a full reset makes 24 lookups and 24 sync calls. Entities without the capability are left
 * unchanged.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class ResetAilmentsProcedure {
	/**
	 * Accepts any Entity, but only entities that carry PLAYER_VARIABLES_CAPABILITY are affected.
	 * For any other entity, every ifPresent block below does nothing and no error is raised.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before the first lookup, so no field is touched and no sync is
		// made.
		if (entity == null)
			return;
		// The summary flag t2syouhaveanyailment is cleared first, so this sync runs while the
		// specific flags below may still be true. Until the last block runs, the stored state can
		// show specific ailments with the summary flag already false.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2syouhaveanyailment = false;
			capability.syncPlayerVariables(entity);
		});
		// Every block from here on repeats one pattern: fetch the capability again, clear one
		// field, then sync. The final state does not depend on the order of the blocks; only the
		// partial states seen by each sync call do.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sAsthma = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sVitiligo = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sCrohnsDisease = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sDementia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sADHD = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHearthSickness = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHemophilia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sNyktophobia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sArachnophobia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sNecrophobia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Names such as t2sStomachUcler and t2sEncefalopatia must match the fields declared in
			// the capability class exactly, or this file will not compile.
			capability.t2sStomachUcler = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sSchizophrenia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHyperhidrosis = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sAllergy = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sKidneyFailure = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sLymphoma = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sCardioRespiratoryMalfunction = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sEnteritis = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sEncefalopatia = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sApnea = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sBrainNeoplasm = false;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2spermanentburns = false;
			capability.syncPlayerVariables(entity);
		});
		// After this block's sync, all 24 fields cleared above are false on the capability object.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sContractures = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
