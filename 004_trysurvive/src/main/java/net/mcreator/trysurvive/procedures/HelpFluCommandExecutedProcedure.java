/*
 * Prints the Flu help entry to the player through m_5661_ as thirteen lines. Dash-prefixed lines
 * follow the Obtaining, Effects and Special headings.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpFluCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The Player and m_5776_() guard is checked again for each line; a null entity returns
		// before any check, and a non-player gets none of the text.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Flu"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Random, but extremaly rare outide of rain or low temperature biomes."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Apply negative effects (mining fatigue, slowness, weakness) when applied and expired."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase levels of other sickness based effects."), false);
		// These Effects lines name the other sickness entries, Cold, Fever and Pneumonia, that Flu
		// is said to apply.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Apply Cold and Fever"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Apply Pneumonia in cold water."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Level 2 or higher Flu apply Slowness."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can disable jumping."), false);
		// The Special lines list two ways Flu ends: sleeping, and random self-removal.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can be removed by Sleeping."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can rarely remove itself randomly."), false);
	}
}
