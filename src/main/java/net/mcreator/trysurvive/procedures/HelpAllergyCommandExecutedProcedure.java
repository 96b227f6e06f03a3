/*
 * Sends four fixed chat lines describing Allergy and needs no world. Each line is guarded on its
 * own, so only a Player whose level fails the m_5776_ check receives them.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpAllergyCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any message is sent.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Allergy"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Triggered after being attacked by a Spider."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-After being triggered increase Fatigue renewal block by 3 seconds and increase Fatigue progression by 20%."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-After being triggered does 2 damage in easy mode, 4 damage in normal mode and 6 in hard mode over few seconds."), false);
	}
}
