package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;

public class SetTemperature0ProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double value = 0;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sTemperature = value;
			capability.syncPlayerVariables(entity);
		});
		double value_1 = 1;
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.T2STemperatureModifier = value_1;
			capability.syncPlayerVariables(entity);
		});
	}
}
