/*
 * Sends five fixed Total Immunity help lines, a title plus Obtaining and Effects sections, to a
 * Player through m_5661_ with false, and skips them when f_19853_.m_5776_() is true.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpTotalImmunityCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// Null entities return here; non-players reach the checks, but none of the checks pass for
		// them.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Total Immunity"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Only by completing Disease Tester advancement."), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), (false));
		// The whole disease list is one TextComponent, so it goes out in a single m_5661_ call.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(
					"-Disable Severe Burns, Scorch, Flu, Parasites, Stroke, Necrosis, Rabies, Pneumonia, Deep Wounds, Bleeding, Fever, Cold, Indigestion."),
					(false));
	}
}
