/*
 * Prints a fixed Deep Wounds help page into a player's chat, one message per line. The order is:
 * heading, Obtaining, Effects, Special, then How to cure/prevent. Nothing here reads or changes
 * the condition itself. Every sentence is a hard-coded string, so the page has to be edited by
 * hand whenever the rules it describes change.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpDeepWoundsCommandExecutedProcedure {
	/**
	 * Takes a plain Entity so the caller can pass whatever ran the command. A null entity or a
	 * non-Player entity produces no output and no exception.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each message repeats the same Player test and the f_19853_.m_5776_() check instead of
		// sharing one block. If that check returns true, every line is skipped and the page is
		// empty. The false argument is the same on every call.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Deep Wounds"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Taking damage below half Health."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Disable healing."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Does minor damage when Bleeding is applied. Increased by Hemophilia."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease maximum health."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Progress Bleeding really fast."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		// This line matches the Hemophilia page's claim that it triples Deep Wounds duration, so a
		// change to one string should be made to both.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Its duration is tripled with Hemophilia."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Deep Wounds PROGRESSION (not an effect) can be reduced with Regeneration."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Aloe Dressing Plaster will disable the damage."), false);
	}
}
