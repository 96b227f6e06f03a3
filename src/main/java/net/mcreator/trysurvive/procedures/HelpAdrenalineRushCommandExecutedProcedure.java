/*
 * Sends the Adrenaline Rush help text to a Player, then reports the current APPLYADRENALINERUSH
 * game rule check, read from the given world at call time. Non-players and players whose level
 * passes the m_5776_ check get no lines.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpAdrenalineRushCommandExecutedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Adrenaline Rush"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Gamerule. Decrease Fatigue by 75% when equal or below 5 Health."), false);
		// Exactly one of the two status lines is sent, chosen by the rule's value when the command
		// runs.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYADRENALINERUSH)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Adrenaline Rush is currently turned on*"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Adrenaline Rush is currently turned off*"), false);
		}
	}
}
