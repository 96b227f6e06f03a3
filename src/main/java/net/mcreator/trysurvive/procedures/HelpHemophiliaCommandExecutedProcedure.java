/*
 * Sends a four-line Hemophilia help page to a player's chat. Its lines repeat claims from the Deep
 * Wounds page, so the two should be edited together.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpHemophiliaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Hemophilia"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Triples duration of Deep Wounds."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase chance and aggresiveness of Bleeding."), false);
		// The 35% chance is stated here only as text; nothing in this procedure rolls it.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Has 35% chance to disable healing."), false);
	}
}
