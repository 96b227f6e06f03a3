/*
 * Prints the Burning Air of Hell gamerule help as a title and one description line. It skips null
 * or non-player entities and any player for whom f_19853_.m_5776_() is true.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpBurningAirOfHellCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Burning Air of Hell"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("This gamerule is really dangerous. You will burn when below 40 blocks or when wearing armor. Nether Protection disable this gamerule."), false);
	}
}
