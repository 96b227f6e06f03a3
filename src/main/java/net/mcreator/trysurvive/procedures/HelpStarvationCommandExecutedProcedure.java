/*
 * Sends a two-line Starvation note, the title and one effect line, with no section headings. Each
 * line goes only to a Player whose level f_19853_ returns false from m_5776_, and a null entity
 * gets nothing.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpStarvationCommandExecutedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Starvation"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Gamerule. Increase Fatigue and Exhaustion up to 300% below 6 food points (3 full point in the bar)."), false);
	}
}
