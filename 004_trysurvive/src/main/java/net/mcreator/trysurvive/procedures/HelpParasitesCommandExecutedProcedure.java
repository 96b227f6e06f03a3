/*
 * Sends a fixed help text about Parasites to a player as fourteen chat lines: a title, an
 * "Obtaining:" heading with four entries, an "Effects:" heading with five entries, and a
 * "Special:" heading with one entry. Lines reach chat in call order, so each entry belongs
 * directly after its heading.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpParasitesCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// Null input ends the method with nothing sent.
		if (entity == null)
			return;
		// The guard needs _player.f_19853_.m_5776_() to return false, for this line and for every
		// later one. Each line checks it anew, so each message is sent or skipped on its own.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Parasites"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Staying near animals (Decreased with armor)"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Drinking milk."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Eating raw meat."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Rarely when being attacked in forrest based biome."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Ignore Satiation gamerule."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase Food Depleting."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-At level 2 can apply Hunger when below 7 food points and at lvl 3 even poison."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can apply Indigestion."), false);
		// The value 10 here and the 25% chance below are only words in the message; changing them
		// here changes no game behaviour in this method.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease maximum Saturation level to 10."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can be removed with Honey (25% chance)"), false);
	}
}
