/*
 * Sends a fixed list of Temperature help lines to the entity when it is a Player, each built as a
 * TextComponent and passed to m_5661_ with false, and only while the player's f_19853_.m_5776_()
 * is false. One line depends on an m_20310_(1) check, and the list ends with two status lines
 * whose on/off wording comes from the world's boolean game rules at call time.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpTemperatureCommandExecutedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any text is built; a non-player entity passes this check,
		// but every later instanceof test fails for it, so nothing is sent.
		if (entity == null)
			return;
		// Every block repeats the same instanceof and m_5776_ test, so the order of these blocks
		// is the order of the m_5661_ calls; moving a block moves its line.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Temperature"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-It changes with biome temperature, weather, campfires, lava pits, armor ect. "), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature is affected by Temperature Modifier, special variable that affect the Temperature, making a \"snowball\" effect."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Temperature doesn't do anything on its own, but affect things like Infection Progression of Cold, Stroke ect."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-High and Low Temperature affect Fatigue."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Low Temperature is shown by steam-like particles around you."), (false));
		// The check command is only mentioned to players with permission level 1 or higher
		if (entity.m_20310_(1)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("-Can be checked by \"/t2smeasurespecialvariablescheck\" command. "), (false));
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-There is special gamerule called Balanced Temperature, that allows you to manage your Temperature easier."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-There is also another special gamerule called Better Starting Temperature, which is self explainatory."), (false));
		// The rule is read again from world.m_6106_().m_5470_() on every call, so the status
		// reflects any change made since the last call, and exactly one of the two messages is
		// sent.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SBALANCEDTEMPERATURE)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Balanced Temperature is currently on*"), (false));
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Balanced Temperature is currently off*"), (false));
		}
		// Same pattern for the starting-temperature rule; its status line always follows the
		// balanced one.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SBETTERSTARTINGTEMPERATURE)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Better Starting Temperature is currently on*"), (false));
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Better Starting Temperature is currently off*"), (false));
		}
	}
}
