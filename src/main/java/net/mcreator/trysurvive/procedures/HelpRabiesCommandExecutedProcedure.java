/*
 * Sends the Rabies help page to a player as 14 chat lines in fixed order: the title, then
 * "Obtaining:", "Effects:", "Special:" and "How to cure/prevent:", each heading followed by its
 * bullet lines. The static execute method holds no state. Every line rechecks that the entity is a
 * Player and that m_5776_ on its level f_19853_ returns false, so nothing is sent otherwise.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpRabiesCommandExecutedProcedure {

	public static void execute(Entity entity) {
		// With a null entity the method returns before any pattern match, so none of the 14 lines
		// go out.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Rabies"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Attacked by wild animals (almost guaranteed against animals affected by Rabies)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		// The per-level figures in the effect lines, such as 18/19/20 hitpoints or 200%/300%/400%,
		// are plain text. Changing them here alters only what the player reads, not how Rabies
		// behaves.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("-At higher level can force player to slightly change his position and swing his hands (doubled in when in the water,rain ect.)"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-At last 30 seconds you will take damage over time, and at last 10 seconds you will be killed."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Decrease saturation when health is below 18/19/20 hitpoints, decrease food level when saturation is below or equal 1/2/3 and does damage when food level is below 16/18/20."),
					false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Staying in the water or under rain will greatly increase stress growth (200%/300%/400%)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Fatigue up to 60%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can cause Cardio-Respiratory Malfunction (Level 3 Rabies, below 25% of its maximum duration)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Animals can be randomly affected by it, and then killed at the end."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// This cure line is the final message, so any new bullet placed after it shows up under
		// the cure heading.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Eat Golden Apple and stay in water for a few seconds. This way you will cure Rabies."), false);
	}
}
