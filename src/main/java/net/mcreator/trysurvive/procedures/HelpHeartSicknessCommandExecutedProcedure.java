/*
 * Sends a five-line Heart Sickness help page to a player's chat. Every message is guarded
 * separately by the Player and f_19853_.m_5776_() test, and a null entity returns before any
 * check.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpHeartSicknessCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Heart Sickness"), false);
		// The 10 damage and the 25%-of-maximum-health threshold are stated only in text. Note that
		// the string ends with a trailing space, which is sent as is.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Triggered when stress level is high, or if your stress level is medium, but health is 25% or below maximum health, dealing 10 damage over time. "), false);
		// Per the text, each extra trigger adds 3 to the first 10, so one extra stack would read
		// as 13 damage over time.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-When triggered can stack additionaly, adding 3 damage over time."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Stress increase the Damage of Heart Sickness."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Calmness can reduce Heart Sickness duration."), false);
	}
}
