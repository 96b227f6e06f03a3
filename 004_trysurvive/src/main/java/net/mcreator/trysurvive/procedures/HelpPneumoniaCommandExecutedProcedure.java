/*
 * Sends a fixed help text about Pneumonia to a player as nine chat lines: a title, an "Obtaining:"
 * heading with three entries, and an "Effects:" heading with three entries, each sent in call
 * order.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpPneumoniaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Like every line below, this is sent only when the entity is a Player and
		// _player.f_19853_.m_5776_() returns false, so a non-player gets no output at all.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Pneumonia"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Applied by Flu when being in the cold biome or in water."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Applied rarely by being in the cold biome or under the rain."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Swimming with low level of oxygen."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Decrease maximum Oxygen level."), false);
		// The levels and the health threshold in these entries are plain text; this method reads
		// no level or health value from the player.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Above/at level 2 it does damage in a cold biome,amplified when in the water with low oxygen level."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-At level 3 below 4 health in a cold biome or o you will be executed."), false);
	}
}
