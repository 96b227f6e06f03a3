/*
 * Sends a six-line Entretis help page to a player's chat, covering how it is obtained and what it
 * does to Parasites and food. Each line is sent only when the entity is a Player and passes the
 * f_19853_.m_5776_() check. A null entity returns at once.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpEntretisCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Entretis"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Randomly with level 3 Parasites, below 10% of its maximum duration. Can be delayed by few minutes."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effect:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Infection Progression of Parasites by 10% and Parasites duration by 30%."), false);
		// The percentage uses a comma decimal separator, 2,5%, and is sent exactly as typed; no
		// locale formatting is applied to any of these strings.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Food Depleting by 2,5% (10% with Parasites)."), false);
	}
}
