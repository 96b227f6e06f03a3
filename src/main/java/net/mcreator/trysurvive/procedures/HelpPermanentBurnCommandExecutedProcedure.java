/*
 * Prints the Permanent Burns help page, a title followed by Obtaining, Effects and How to cure
 * sections. Each line is passed to the player's m_5661_ as a TextComponent with false, one call
 * per line and in source order. Each call is gated on the entity being a Player whose
 * f_19853_.m_5776_() is false, and a null entity returns first.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpPermanentBurnCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Permanent Burns"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with Severe Burns while on Fire."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		// This 4-minute cut is the one the Nether Protection page applies to its 24 minutes, which
		// gives 20.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Reduce Nether Protection duration by 4 minutes."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-When on Fire, can affect you with Contractures."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("How to cure:"), false);
		// As written, a cure needs Regeneration and no active Severe Burns at the same time.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with Regeneration and without Severe Burns activated. But it is really Rare and not worth trying."), false);
	}
}
