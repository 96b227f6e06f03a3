/*
 * Resets two fields of the entity's player-variables capability, setting t2sTemperature to 0 and
 * T2STemperatureModifier to 4, and syncs after each write; a null entity or one lacking the
 * capability changes nothing.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class T2SResetTemperatureProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double TemperatureLevel = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sTemperature = TemperatureLevel;
			capability.syncPlayerVariables(entity);
		});
		double TemperatureModifier = 4;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.T2STemperatureModifier = TemperatureModifier;
			capability.syncPlayerVariables(entity);
		});
	}
}
