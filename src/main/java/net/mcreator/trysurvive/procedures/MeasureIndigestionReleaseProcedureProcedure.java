/*
 * Sends the player a chat line with how many Indigestion Release stacks remain, counting down from
 * 500 using t2sIndigestionRelease from the player-variables capability.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MeasureIndigestionReleaseProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String IndigestionString = "";
		// A stored value of 120 gives "required 380". Without the capability, a fresh
		// PlayerVariables supplies the value.
		IndigestionString = "Indigestion Release stacks required " + (500 - (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionRelease);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(IndigestionString), (false));
	}
}
