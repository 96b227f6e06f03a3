/*
 * Sends the Fever help page to a player's chat in five sections: heading, Obtaining, Effects,
 * Special, and How to cure/prevent. Every line is an independent chat message with its own Player
 * and f_19853_.m_5776_() guard. Nothing is sent for a null or non-Player entity.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpFeverCommandExecutedProcedure {
	/**
	 * Takes only the entity; none of the text depends on world state, unlike the Exhaustion and
	 * Fatigue pages.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Fever"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Being affected by Flu, Parasites, Necrosis, Rabies."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Progress Fatigue way faster, higher the Fever duration is - stronger the increase."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Exhaustion is affected by all effects that progress all of the diseases."), false);
		// The removed effects are listed in one message. Splitting the list would change how many
		// chat lines the page takes.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Remove Speed, Haste, Strength, Jump Boost, Regeneration, Water Breathing, Night Vision, Health Boost, Absorption, Luck."), false);
		// The Lymphoma trigger here (level 3 Fever, below 10% of maximum duration) follows the
		// same wording as the Flu-to-Encefalopatia line on the Flu page.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can cause Lymphoma (Level 3 Fever, below 10% of its maximum duration)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Progression is disabled when Cold is applied."), false);
		// States the same 15% and 75% figures only in text. Keep them in step with whatever
		// applies Lymphoma's effect.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Lymphoma increase Infection Progression of Fever by 15% and duration by 75%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// The 20% reduction and the five-second interval are descriptive numbers. For example, a
		// 1000-tick Fever would be reported as dropping to 800.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("-Fire Resistance and Nether Protection have a high chance to reduce Fever duration by 20% of current value (Once in a 5 seconds)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce progression of Fever."), false);
	}
}
