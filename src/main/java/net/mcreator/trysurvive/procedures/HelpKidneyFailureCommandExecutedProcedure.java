/*
 * Prints the Kidney Failure help page, a title followed by Obtaining and Effect sections. Each
 * line is passed to the player's m_5661_ as one TextComponent with false, but only when the entity
 * is a Player whose f_19853_.m_5776_() is false. A null entity returns first.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpKidneyFailureCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Kidney Failure"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		// The Necrosis help page describes the same rule with the same 50% ceiling. A change to
		// these per-level thresholds should be mirrored there.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(
					new TextComponent("-Randomly with Necrosis. Rarity depending on Necrosis level, below 10% (level 1), 20% (level 2), 50% (level 3) of maximum Necrosis Duration."),
					false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effect:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Fatigue by 5% (increased to 20% with Necrosis)."), false);
		// Each effect line states a base figure and a higher figure that applies with Necrosis.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Infection Progression of all diseases by 7,5% (increased to 25% with Necrosis)."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Food Depleting by 5% (15% with Necrosis)."), false);
	}
}
