/*
 * Sends a five-line Encefalopatia help page to a player's chat: a heading, how it is obtained, and
 * its effect on Flu. The text only describes the rules; nothing here checks the Flu level or
 * duration.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpEncefalopatiaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Encefalopatia"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		// The figures here (level 3 Flu, below 10% of maximum duration) repeat the Flu page's
		// sentence about Encefalopatia, so editing one without the other leaves the two pages
		// disagreeing.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Randomly with level 3 Flu, below 10% of its maximum duration. Can be delayed by few minutes."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Infection Progression of Flu by 30% and Flu duration by 30%."), false);
	}
}
