/*
 * Sends the longest of these help pages, for Flu, to a player's chat. It moves through sources of
 * Flu, its effects, special modifiers and ways to cure it. Each sentence is its own chat message
 * behind the same Player and f_19853_.m_5776_() guard, so the messages arrive in source order.
 * Several lines point to other pages (Encefalopatia, Fatigue, Exhaustion) whose text repeats the
 * same figures.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpFluCommandExecutedProcedure {
	/**
	 * A null entity returns immediately. A non-Player entity reaches the checks, but every one
	 * fails, so nothing is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Flu"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Low body Temperature."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Staying under Rain."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Low Cleanliness (barely significant)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Sleeping under open sky."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Randomly (very rare)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease Fatigue renewal."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Slightly increase Fatigue."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Exhaustion."), false);
		// Mirrors the Encefalopatia page's Obtaining line, which gives the same level-3 and
		// below-10% condition.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can cause Encefalopatia (Level 3 Flu, below 10% of its maximum duration)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase levels of other sickness based effects."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Armor decrease Infection Progression."), false);
		// The 75% boost for a first infection is stated only here. As worked numbers, a base
		// progression of 100 would read as 175 under this rule.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-If you were never affected by Flu, its Infection Progression is increased by 75%."), false);
		// The 30% figure matches the Encefalopatia page's Effects line, which gives 30% for both
		// progression and duration.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Encefalopatia increase Flu Duration and Infection Progression by 30%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// This message is long enough to wrap in chat but is still sent as one component, so it
		// counts as a single line in the history.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-This way of curing Flu is rare, but high sensed temperature, high health, high food level can cure Flu instantly. Level decrease rarity of this event. Can be increased with Immunized."),
					false);
		// Per the text, sleeping halves the duration, and a Flu under 25% of its maximum is
		// removed outright. For example, a maximum of 4000 with 1200 remaining would drop to 600,
		// below the 1000 cutoff.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Try to sleep. Sleeping will decrease Duration of Flu by 50%, and remove it under 25% of its maximum duration (ignore Encefalopatia)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce progression of Flu."), false);
	}
}
