/*
 * Prints the Lymphoma help page: a title with one Obtaining entry and one Effect entry. Each line
 * is sent to the player's m_5661_ as a TextComponent with false when the entity is a Player whose
 * f_19853_.m_5776_() is false. A null entity returns at once.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpLymphomaCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Lymphoma"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with level 3 Fever or Cold, below 10% of its maximum duration. Can be delayed by few minutes."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effect:"), false);
		// Both percentages apply to Cold and Fever, the same two conditions named as the source
		// above.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Infection Progression of Cold and Fever by 15% and duration of both by 75%."), false);
	}
}
