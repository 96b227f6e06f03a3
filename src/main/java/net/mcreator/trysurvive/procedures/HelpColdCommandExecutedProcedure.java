/*
 * Prints the Cold help entry to the player as seven lines under Obtaining, Effects and Special
 * headings.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpColdCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each line checks again that the entity is a Player whose f_19853_.m_5776_() is false, or
		// that line is skipped; a null entity returns before any line.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Cold"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Applied randomly by Flu at cold, end or ocean biome."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Does minor damage when in a cold biome without full armor."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		// The Special line states that Cold does nothing near a campfire, fire or lava.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Near campfire, fire or lava this effect does nothing."), false);
	}
}
