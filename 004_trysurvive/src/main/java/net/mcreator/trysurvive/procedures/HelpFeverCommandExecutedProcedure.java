/*
 * Prints the Fever help entry as seven lines: a title, how Fever comes from Flu, and its effects,
 * including the effects it removes.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpFeverCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Every line uses the same Player and m_5776_() guard, so a null or non-player entity gets
		// nothing, and the lines go out in the order written.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Fever"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Applied randomly by Flu when not in a hot biome and not during day."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Increase chance of missing attack and breaking block."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Your jump can be canceled."), false);
		// The last line holds the whole list of removed effects in one string.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("-Remove Speed, Haste, Strength, Jump Boost, Regeneration, Fire Resistance, Water Breathing, Night Vision, Health Boost, Absorption, Luck."), false);
	}
}
