/*
 * Sends a three-line Dementia help page to a player's chat: a heading and two descriptive lines,
 * each guarded by its own Player and f_19853_.m_5776_() check.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpDementiaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This heading string starts with a space, so it prints with a leading blank that the
		// other help headings lack.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(" Dementia"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Remove XP with time, higher the level is - often will it happen."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Dementia can progress further, increasing experience lost. This happen with time."), false);
	}
}
