/*
 * Resets the entity's t2sTemperature to 0 and its T2STemperatureModifier to 1, using two separate
 * capability lookups with a sync after each. Null entities and entities without the capability are
 * skipped.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class SetTemperature0ProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sTemperature = 0;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.T2STemperatureModifier = 1;
			capability.syncPlayerVariables(entity);
		});
	}
}
