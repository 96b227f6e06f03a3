/*
 * Sends a two-line help text about the Severe burn gamerule to a player: a title and one
 * descriptive sentence, each sent only if the entity is a Player and _player.f_19853_.m_5776_()
 * returns false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpSevereBurnsCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Severe burn"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("This gamerule does big damage over time when exposed to fire for to long, stacking over time. Damage can be negated by staying in water."), false);
	}
}
