/*
 * Clears the entity's disease state in one pass. Twelve countdown fields in the player-variables
 * capability are set to 0, each followed by its own syncPlayerVariables call. For a LivingEntity,
 * eleven matching mob effects are also passed to m_21195_. Each disease is handled in a fixed
 * order, countdown first and then effect. A living entity without the capability still gets the
 * effect calls, and a non-living entity with the capability only has its countdowns zeroed.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TotalImmunityOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each zero lives in its own local because the lambda below captures it; the severe-burns
		// countdown is the one zeroed here with no effect call after it.
		double DiseaseCountdown = 0;
		// ifPresent runs the write and sync only when the capability exists, so a missing
		// capability leaves every countdown untouched without an error.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sSevereBurnsRemainingCountdown = DiseaseCountdown;
			capability.syncPlayerVariables(entity);
		});
		double DiseaseCountdown2 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sScorchRemainingCountdown = DiseaseCountdown2;
			capability.syncPlayerVariables(entity);
		});
		// The pattern check runs again for every effect, so a non-living entity skips each
		// m_21195_ call while its countdowns above and below are still reset.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.SCORCHED_EFFECT.get());
		double DiseaseCountdown3 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sFluRemainingCountdown = DiseaseCountdown3;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.FLU_EFFECT.get());
		double DiseaseCountdown4 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sParasitesRemainingCountdown = DiseaseCountdown4;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.PARASITES_EFFECT.get());
		double DiseaseCountdown5 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sStrokeRemainingCountdown = DiseaseCountdown5;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.STROKE_EFFECT.get());
		double DiseaseCountdown6 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sNecrosisRemainingCountdown = DiseaseCountdown6;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.NECROSIS_EFFECT.get());
		double DiseaseCountdown7 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sRabiesRemainingCountdown = DiseaseCountdown7;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.RABIES_EFFECT.get());
		double DiseaseCountdown8 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sPneumoniaRemainingCountdown = DiseaseCountdown8;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.PNEUMONIA_EFFECT.get());
		double DiseaseCountdown9 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sDeepWoundsRemainingCountdown = DiseaseCountdown9;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get());
		double DiseaseCountdown10 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sFeverRemainingCountdown = DiseaseCountdown10;
			capability.syncPlayerVariables(entity);
		});
		// FEVER, COLD and INDIGESTION are registry entries like the others; get() resolves each
		// one before the cast to MobEffect.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.FEVER.get());
		double DiseaseCountdown11 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sColdRemainingCountdown = DiseaseCountdown11;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.COLD.get());
		// The indigestion pair ends the pass; one call therefore triggers twelve syncs, one per
		// countdown, rather than a single sync at the end.
		double DiseaseCountdown12 = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sindigestionRemainingCountdown = DiseaseCountdown12;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) TrysurviveModMobEffects.INDIGESTION.get());
	}
}
