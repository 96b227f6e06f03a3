/*
 * Sends the Stroke help page to a player as 16 chat lines: the title, then "Obtaining:",
 * "Effects:", "Special:" and "How to cure/prevent:" headings, each followed by its bullet lines.
 * The static execute method reads no world state and keeps none. Each line is sent only when the
 * entity is a Player and m_5776_ on its level f_19853_ returns false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpStrokeCommandExecutedProcedure {

	public static void execute(Entity entity) {
		// A null entity returns before any line is sent. Other non-Player entities pass this check
		// but fail each later guard.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Stroke"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Sun exposure (chance increased with high body Temperature)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Apply Wither when exposed to sun (level 2+)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease Saturation randomly when exposed to sun."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can apply Blindness when exposed to sun with low Saturation."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Fatigue (Tripled when exposed to sun)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can cause Brain Neoplasm (Level 3 Stroke, below 10% of its maximum duration)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Helmet can reduce Infection Progression of Stroke."), false);
		// Percentages such as 25% and 100% are shown as text and are not computed or checked by
		// this method.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Brain Neoplasm increase Infection Progression of Stroke by 25% and Stroke duration by 25%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Vitiligo increase progression and effects of Stroke by 100%. "), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// The long cure text goes out as a single message, so the cure section stays at two lines.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Having full Health, Food level and common or lower Temperature can decrease Stroke duration by 10% of it's maximum duration. This won't work when you stay under the sky during the day. "),
					false);
		// This is the last message of the page; lines added after it appear at the end of the cure
		// section.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce progression of Stroke."), false);
	}
}
