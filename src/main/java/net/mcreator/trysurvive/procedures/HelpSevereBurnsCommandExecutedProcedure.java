/*
 * Shows the Severe burns help page to a player as 9 chat lines. Its sections are "Obtaining:",
 * "Effects:" and a "How to prevent:" heading in place of a cure section. The method keeps no
 * state. Each line is sent only if the entity is a Player and m_5776_ on its level f_19853_
 * returns false, and a null entity ends the call before any line.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpSevereBurnsCommandExecutedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Severe burns"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Gamerule. Randomly taking damage from Fire."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		// The mention of game difficulty is description only; this method reads neither the
		// difficulty nor any burn count.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Does damage over time, depending on Severe Burn number. Game difficulty affect Severe Burns number."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-When on Fire, can affect you with Permanent Burns."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to prevent:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Nether Protection will prevent it from activation."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Nether Protection and Water disable damage."), false);
	}
}
