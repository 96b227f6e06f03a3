/*
 * Sets t2sCleanliness in the entity's player-variables capability to 500 and syncs it; a null
 * entity or one without the capability is left as it is.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class T2SResetCleanlinessProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double CleanLevel = 500;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sCleanliness = CleanLevel;
			capability.syncPlayerVariables(entity);
		});
	}
}
