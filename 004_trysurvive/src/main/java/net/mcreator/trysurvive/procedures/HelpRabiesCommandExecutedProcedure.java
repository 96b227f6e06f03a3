/*
 * Sends a fixed help text about Rabies to a player as six chat lines: a title, an "Obtaining:"
 * heading with one entry, and an "Effects:" heading with two entries.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpRabiesCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns at once. A non-player entity also gets no output, because each
		// guard below requires a Player.
		if (entity == null)
			return;
		// Each line is its own guarded send, so the messages keep this order in chat.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Rabies"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Attacked by wild animals."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-You have to keep your Health and Food level high, otherwise your Food and Health points will be drained."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-At higher level can force player to slightly change his position and swing his hands (doubled in when in the water,rain ect.)"), false);
	}
}
