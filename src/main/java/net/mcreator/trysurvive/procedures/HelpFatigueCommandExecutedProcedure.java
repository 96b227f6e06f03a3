/*
 * Sends the Fatigue help page to a player's chat and ends with a line showing whether the
 * APPLYADRENALINERUSH game rule is on in the given world. The descriptive lines are fixed strings.
 * Only the last line depends on world state, read once after all the text has been queued.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpFatigueCommandExecutedProcedure {
	/**
	 * A null entity returns before world is used. A non-Player entity still causes the game-rule
	 * lookup, but nothing is sent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Fatigue"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("-With high enough Fatigue you can miss an attack, cancel breaking a block, cancel jump. It will regenerate itself after time."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Fatigue increase while doing things like running, jumping, attacking, mining."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Fatigue progression while running is faster depending on your run speed."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Weapon maximum Durability affects Fatigue while attacking."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Tool maximum Durability and block Hardness affects Fatigue while mining."), false);
		// This single message lists every source the page names as raising Fatigue. It is sent as
		// one chat line, so reordering or adding causes means editing this string.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Increased by Wearing Armor, Armor Value, High and Low Temperature, High Exhaustion, Fever, Cold, Flu, Rabies, Stroke, Necrosis, Asthma, Allergy, Crohn's Disease, Kidney Failure, Cardio-Respiratory Malfunction."),
					false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Pneumonia, Allergy and Asthma increase time of Fatigue regeneration."), false);
		// The 75% figure and the threshold of 5 Health appear only in this text. The check below
		// reads only whether the rule is on, not these numbers.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-There is also Adrenaline Rush gamerule, that decrease Fatigue by 75% when equal or below 5 Health."), false);
		// Same lookup path as on the Exhaustion page, but keyed by APPLYADRENALINERUSH. A true
		// result picks the turned-on line and false picks the turned-off line.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYADRENALINERUSH)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Adrenaline Rush is currently turned on*"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("*Adrenaline Rush is currently turned off*"), false);
		}
	}
}
