/*
 * Command handler that sets the player's t2sFatigue to 0 and syncs it. It then reads the value
 * back and sends "Fatigue is equal to" plus that value to the player.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class T2SFullyFatiguedCommandExecuteProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String FatigueMessageString = "";
		{
			double _setval = 0;
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sFatigue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The value is read back after the write. Without the capability the write is skipped, and
		// the value shown comes from a fresh PlayerVariables.
		FatigueMessageString = "Fatigue is equal to " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue;
		// Sends no message when the level's m_5776_ check is true or the entity is not a Player.
		// The fatigue write above has already happened either way.
		if ((entity instanceof Player _player && !_player.f_19853_.m_5776_()))
			_player.m_5661_(new TextComponent("" + FatigueMessageString), (false));
	}
}
