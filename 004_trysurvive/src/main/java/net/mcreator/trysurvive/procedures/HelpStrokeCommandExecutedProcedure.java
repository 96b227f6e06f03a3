/*
 * Sends a fixed help text about Stroke to a player as nine chat lines: a title, an "Obtaining:"
 * heading with one entry, an "Effects:" heading with three entries, and a "Special:" heading with
 * one entry.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpStrokeCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity gets no output. Any non-player entity also gets none, because each send
		// requires a Player.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Stroke"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Sun exposure (especially in hot biomes)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		// The trailing space at the end of this string is sent as part of the chat line.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Exposure to sun apply Slowness and Nausea, does damage, decrease saturation faster. "), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-If saturation level is low it might Blind you."), false);
		// Levels named in these entries are text only; no effect level is read here.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Level 2 and more apply Wither when exposed to sun."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Wearing helmet decrease chance of getting this effect."), false);
	}
}
