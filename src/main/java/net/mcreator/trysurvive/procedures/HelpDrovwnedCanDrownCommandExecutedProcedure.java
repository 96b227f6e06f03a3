/*
 * Prints the Drowned can Drown help as a title and one description line. It skips null and
 * non-player entities and any player for whom f_19853_.m_5776_() is true.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpDrovwnedCanDrownCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Drowned can Drown"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Drowned will drag you down slightly and decrease your Oxygen values."), false);
	}
}
