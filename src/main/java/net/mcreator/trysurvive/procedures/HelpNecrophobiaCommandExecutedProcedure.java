/*
 * Prints the two-line Necrophobia help text, a title and one description, each passed as a
 * TextComponent to the player's m_5661_ with false, and only for a non-null Player whose
 * f_19853_.m_5776_() is false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpNecrophobiaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Necrophobia"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Triggered when Undead are near. Increase Stress growth up to 400%."), false);
	}
}
