/*
 * Sends a fixed help page about Pneumonia to a player as a sequence of chat lines: a title, then
 * the "Obtaining:", "Effects:", "Special:" and "How to cure/prevent:" headings, each followed by
 * its bullet lines. The single static execute method is the whole entry point and keeps no state
 * between calls. Each line is gated separately on the entity being a Player and on m_5776_ of its
 * level f_19853_ returning false. A call therefore sends either all 17 lines in this order or
 * none.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpPneumoniaCommandExecutedProcedure {

	/**
	 * Receives the entity that ran the command and returns nothing, so the caller cannot tell
	 * whether any line was sent.
	 */
	public static void execute(Entity entity) {
		// A null entity ends the call before any message. A non-Player entity passes this check
		// but fails every guard below and likewise receives nothing.
		if (entity == null)
			return;
		// The pattern variable _player exists only inside its own if statement, so each message
		// carries its own copy of the test. Dropping one test would leave that send without a
		// bound _player.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Pneumonia"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Low Temperature in a cold Biome."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Does minor damage over time based on oxygen level and Temperature"), false);
		// The "1/2/4" health values are text shown to the player; nothing here computes or checks
		// them.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Below or equal 1/2/4 health with low Sensed Temperature you will be executed. "), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can cause Apnea (Level 3 Pneumonia, below 10% of its maximum duration)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Low Oxygen and Cold increase chance of Pneumonia Infection Progression."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Flu increase Pneumonia Infection Progression value."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Armor decrease chance of Pneumonia Infection Progression."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Apnea increase Infection Progression of Pneumonia by 15% and Pneumonia duration by 15%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-When Pneumonia oxygen decrease effect is triggered, Apnea halves the remaining value of Oxygen."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// Each long message is still one component and one send, so its place in the sequence is
		// as fixed as that of the short lines.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Craft Honey and Aloe in a bottle with Aloe, Honeycomb, Dandelion, Sugar and Honey Bottle. Then brew it adding Golden apple. This will make an Aloe and Honey Infusion."),
					false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Aloe and Honey Infusion will disable Pneumonia execute and decrease damage chance by 80%. Also chance of getting Apnea is decreased by 90%."),
					false);
		// This is the last line of the page, so anything added after it appears below the cure
		// section.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature Control will reduce progression of Pneumonia."), false);
	}
}
