/*
 * Reports a player's progress toward each of eleven ailments as chat text, one line per ailment in
 * a fixed order from flu to bleeding. Each line reads that ailment's progress from the player's
 * capability data and scales it against the INFECTIONPROGRESSIONREQUIRED game rule read from the
 * world. The same Player and f_19853_.m_5776_() test guards every message, so the messages are
 * either all sent or all skipped.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MeasureInfectionProgressionProcedureExecuteProcedure {
	/**
	 * The entity may be any kind, but only a Player receives messages. For a non-player entity the
	 * method returns with no effect after the null check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup or instanceof test.
		if (entity == null)
			return;
		// Each block repeats the Player test and the m_5776_() check on its own, so every message
		// is sent only when m_5776_() returns false. Each message is passed to m_5661_ with false
		// as the second argument.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Flu Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		// Parasites uses the same scaling as flu, with t2sparasitesprogression as the progress
		// value.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Parasites Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression
					/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Stroke Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sstrokeprogression
					/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"), (false));
		// Pneumonia follows the same pattern, and the line order here sets the order the player
		// reads the messages in.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Pneumonia Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Necrosis Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2snecrosisprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Rabies Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2srabiesprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		// Fever and cold are reported as separate ailments, each with its own progress field.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Fever Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfeverprogression
					/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Cold Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2scoldprogression
					/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Indigestion Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		// Deep wounds and bleeding are also tracked as infection progress and are scaled against
		// the same shared game rule.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Deep Wounds Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sdeepwoundsprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
		// Bleeding is the last message sent.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					new TextComponent("Bleeding Infection Progression: " + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
							/ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) / 100) + " %"),
					(false));
	}
}
