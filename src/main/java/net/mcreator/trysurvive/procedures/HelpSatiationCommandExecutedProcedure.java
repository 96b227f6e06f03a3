/*
 * Sends a two-line help text about Satiation to a player: a title, then one description. Each line
 * is sent only when the entity is a Player and _player.f_19853_.m_5776_() returns false, and null
 * input sends nothing.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpSatiationCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Satiation"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Decrease effectiveness of foodDepletingValue gamerule when your food level is high. Indigestion make Satiation values lower."),
					false);
	}
}
