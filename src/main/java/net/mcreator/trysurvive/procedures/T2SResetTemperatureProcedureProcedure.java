/*
 * Resets two per-entity values in the mod's player-variables capability to fixed starting values,
 * syncing after each write.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class T2SResetTemperatureProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double t2sTemperatureValue = 250;
		// Writes 250 into t2sTemperature; if the entity lacks the capability, ifPresent skips both
		// the write and the sync, so nothing changes and no error is raised.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.t2sTemperature = t2sTemperatureValue;
			playerVariable.syncPlayerVariables(entity);
		});
		double t2sTemperatureModifierValue = 5;
		// A separate lookup and sync sets the modifier to 5.
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.T2STemperatureModifier = t2sTemperatureModifierValue;
			playerVariable.syncPlayerVariables(entity);
		});
	}
}
