/*
 * Sends the ADHD help text as chat lines, each guarded on its own, so only a Player whose level
 * fails the m_5776_ check sees anything.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HelpADHDCommandExecutedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("ADHD"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("(Attention Deficit Hyperactivity Disorder)"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Holding an item can damage it over time."), false);
		// The nearby-player line is added only when world.m_6907_() does not hold exactly one
		// element.
		if (!(world.m_6907_().size() == 1)) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("-Increase Stress progression (do not increase Stress) when other player is nearby."), false);
		}
	}
}
