/*
 * Sends four fixed Vitiligo help lines to a Player via m_5661_ with false when its
 * f_19853_.m_5776_() is false, with no sections and no world state read.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpVitiligoCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// Returns early on null; any non-player gets nothing from the checks below.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Vitiligo"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Stroke infection progression by 100%."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase chance of applying effects under the sun, food decrease and damage of Stroke by 100%."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase chance of Brain Neoplasm by 100%."), (false));
	}
}
