/*
 * Sends a fixed help text about Indigestion to a player as seven chat lines in order: a title, an
 * "Obtaining:" heading with two entries, and an "Effects:" heading with two entries.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpIndigestionCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Every line repeats the same guard: the entity must be a Player and
		// _player.f_19853_.m_5776_() must return false, otherwise that one line is skipped. The
		// guards are independent, so editing one leaves the others unchanged.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Indigestion"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Eating raw food."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Randomly when affected by parasites."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease your hunger points when trying to eat something and remove itself afterwards."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease effectiveness of Satiation gamerule."), false);
	}
}
