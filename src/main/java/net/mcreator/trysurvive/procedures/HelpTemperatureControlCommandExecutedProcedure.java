/*
 * Builds the Temperature Control help text and passes its seven lines in order to m_5661_ as
 * TextComponents with false, for a Player whose f_19853_.m_5776_() is false. The lines sit under
 * an Obtaining header and an Effects header, and no world state is read.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpTemperatureControlCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// Null returns early; a non-player entity falls through every check and gets no lines.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Temperature Control"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Consuming Temperature Regulating Pills. Can be purchased from Master Cleric."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), (false));
		// The percentages here are plain text, and nothing computes them or checks them against
		// game logic.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce Temperature growth if it is too high and Temperature decrease when it is too low by 90% (this value can increase even up to 99%). "), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce progression of Flu, Fever, Cold, Pneumonia and Stroke."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Disable Burning Air of Hell gamerule."), (false));
	}
}
