package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class ResetAilmentsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean value = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2syouhaveanyailment = value;
			capability.syncPlayerVariables(entity);
		});
		boolean value_1 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sAsthma = value_1;
			capability.syncPlayerVariables(entity);
		});
		boolean value_2 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sVitiligo = value_2;
			capability.syncPlayerVariables(entity);
		});
		boolean value_3 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sCrohnsDisease = value_3;
			capability.syncPlayerVariables(entity);
		});
		boolean value_4 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sDementia = value_4;
			capability.syncPlayerVariables(entity);
		});
		boolean value_5 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sADHD = value_5;
			capability.syncPlayerVariables(entity);
		});
		boolean value_6 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHearthSickness = value_6;
			capability.syncPlayerVariables(entity);
		});
		boolean value_7 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHemophilia = value_7;
			capability.syncPlayerVariables(entity);
		});
		boolean value_8 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sNyktophobia = value_8;
			capability.syncPlayerVariables(entity);
		});
		boolean value_9 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sArachnophobia = value_9;
			capability.syncPlayerVariables(entity);
		});
		boolean value_10 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sNecrophobia = value_10;
			capability.syncPlayerVariables(entity);
		});
		boolean value_11 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sStomachUcler = value_11;
			capability.syncPlayerVariables(entity);
		});
		boolean value_12 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sSchizophrenia = value_12;
			capability.syncPlayerVariables(entity);
		});
		boolean value_13 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sHyperhidrosis = value_13;
			capability.syncPlayerVariables(entity);
		});
		boolean value_14 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sAllergy = value_14;
			capability.syncPlayerVariables(entity);
		});
		boolean value_15 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sKidneyFailure = value_15;
			capability.syncPlayerVariables(entity);
		});
		boolean value_16 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sLymphoma = value_16;
			capability.syncPlayerVariables(entity);
		});
		boolean value_17 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sCardioRespiratoryMalfunction = value_17;
			capability.syncPlayerVariables(entity);
		});
		boolean value_18 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sEnteritis = value_18;
			capability.syncPlayerVariables(entity);
		});
		boolean value_19 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sEncefalopatia = value_19;
			capability.syncPlayerVariables(entity);
		});
		boolean value_20 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sApnea = value_20;
			capability.syncPlayerVariables(entity);
		});
		boolean value_21 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sBrainNeoplasm = value_21;
			capability.syncPlayerVariables(entity);
		});
		boolean value_22 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2spermanentburns = value_22;
			capability.syncPlayerVariables(entity);
		});
		boolean value_23 = false;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sContractures = value_23;
			capability.syncPlayerVariables(entity);
		});
	}
}
