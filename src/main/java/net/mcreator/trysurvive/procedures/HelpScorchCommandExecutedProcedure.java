/*
 * Shows the Scorch help page to a player as 10 chat lines: the title, then "Obtaining:",
 * "Effects:", "Special:" and "How to cure/prevent:" headings with their bullet lines. Each send
 * sits behind its own check that the entity is a Player whose level f_19853_ reports false from
 * m_5776_. A null entity returns at once.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpScorchCommandExecutedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Scorch"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		// Lines are sent in source order, so a bullet must stay directly after the heading it
		// belongs to.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Randomly taking damage from Fire."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Actions like jumping, fighting ect. cause to take minor damage."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Scorch lvl 3 can only be applied when under Permanent Burns."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("How to cure/prevent:"), false);
		// Both Nether Protection lines fall under the "How to cure/prevent:" heading sent just
		// before them.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Nether Protection will prevent it from activation."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Nether Protection and Water disable damage."), false);
	}
}
