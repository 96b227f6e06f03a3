/*
 * Prints the Immunized help text. After a null guard, execute wraps each line in a TextComponent
 * and passes it to the player's m_5661_ with false, one call per line and in source order. Every
 * call is gated on the entity being a Player whose f_19853_.m_5776_() returns false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpImmunizedCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each line repeats this same test, so a non-Player entity gets no output at all, and the
		// cast on the next line cannot fail.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Immunized"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Using Special Onion Mixture. Onion mixture can be purchased or dropped by Illagers."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Greatly decrease a chance of sickness even to 3/2/1% chance depending on level."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Can remove Indigestion with really small chance."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase chance of Flu self-healing."), false);
	}
}
