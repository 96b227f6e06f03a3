/*
 * Sends the Exhaustion help page to a player's chat, then appends a status line showing whether
 * the T2SCOMFORTABLESLEEP game rule is on in the given world. The fixed lines go first and the
 * rule is read last, so the status always comes right after the line that mentions Comfortable
 * Sleep. Unlike the text-only help procedures, this one needs the world passed in to reach the
 * game rules.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpExhaustionCommandExecutedProcedure {
	/**
	 * world is used only for the rule lookup and is not null-checked. entity is checked first, so
	 * a null entity returns before world is touched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Exhaustion"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Progress over time and reset after sleeping."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can be slightly progressed while doing action."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-After around 9-11 days, Exhaustion will kill you. Required time can be decreased by action."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Progression is increased by Flu and Fever."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Increase Fatigue and Infection Progression of all diseases, but few hours after sleeping actually decrease those. First few days without sleeping increase it slightly, but each day without sleeping increase those factors geometrically."),
					false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Exhaustion growth can be decreased for few minutes after sleeping with Comfortable Sleep gamerule."), false);
		// The rule is read through world.m_6106_().m_5470_().m_46207_ with the rule key. A true
		// result sends the turned-on line and false sends the turned-off line, so a Player gets at
		// most one status line.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SCOMFORTABLESLEEP)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Comfortable Sleep is currently turned on*"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Comfortable Sleep is currently turned off*"), false);
		}
	}
}
