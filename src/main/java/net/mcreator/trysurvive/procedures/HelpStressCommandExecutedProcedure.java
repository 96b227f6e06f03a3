/*
 * Sends the Stress help page as six fixed chat lines followed by one status line that reports the
 * current QUICKCALMDOWN game rule. The rule is read through world.m_6106_().m_5470_().m_46207_,
 * and its boolean result picks which of the two status messages is sent. A player who passes the
 * guards therefore sees exactly one of them. Every send requires the entity to be a Player with
 * m_5776_ false on its level f_19853_.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpStressCommandExecutedProcedure {

	/**
	 * The world argument must not be null, because the rule lookup dereferences it whether or not
	 * the entity is a Player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Stress"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Increased when taking damage from entities, walking around in the darkness or being around monsters, being in water while under Rabies, also influenced by Necrophobia, Nyktophobia, Arachnophobia ect. "),
					false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-ADHD increase Stress progression value (do not progress stress) near other Players or Villagers. "), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-High level of stress will increase all diseases Infection Progression."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-High stress will cause Heart Sickness to deal damage over time."), false);
		// This line only names the rule; the branch below reports its live value.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-There is also gamerule called Quick Calm Down, that reduce Stress way faster."), false);
		// Example: with the rule set to true the seventh line reads "turned on"; with false it
		// reads "turned off".
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.QUICKCALMDOWN)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Quick Calm Down is currently turned on*"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Quick Calm Down is currently turned off*"), false);
		}
	}
}
