/*
 * Prints the Miner's Poisoning help page, a title followed by Obtaining, Effects, Special and How
 * to cure sections. Each line is a separate TextComponent passed to the player's m_5661_ with
 * false, in source order. Every call is gated on the entity being a Player whose
 * f_19853_.m_5776_() is false. A null entity returns before any line is built.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpMinersPoisoningCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Miner's Poisoning"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		// The 30 height here and the 30 height in the cure line below describe the same boundary,
		// so keep the two equal if either changes.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-It progress when under 30 height in Overworld. Progression is increased with lower height."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-When progressed to certain value, does damage over time."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Special:"), false);
		// At 25% of the base value, a base growth of 4 would become 1 with a helmet.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Helmet decrease poisoning growth to 25% of base value."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("How to cure:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Go above 30 height in Overworld and wait. It will decrease over time and vanish then."), false);
	}
}
