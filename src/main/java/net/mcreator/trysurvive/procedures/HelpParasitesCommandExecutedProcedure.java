/*
 * Prints the Parasites help page, twenty lines under Obtaining, Effects, Special and How to
 * cure/prevent headers. Each line is wrapped in a TextComponent and passed to the player's m_5661_
 * with false. Because the calls run in source order, moving a statement moves its line on screen.
 * Every call is gated on the entity being a Player whose f_19853_.m_5776_() is false, so other
 * entities get nothing.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpParasitesCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any output; otherwise each of the twenty entries below runs
		// its own Player check.
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Parasites"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Eating raw meat, raw and poisonous potatoes and rotten flesh."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Drinking milk."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Staying near animals or being in water in the Jungle (rare) (both chances decreased by high Armor Value)"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Rarely when being attacked in forrest based biome."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-With low food level (below 14, full 7), level 2 Parasites can apply Hunger, and level 3 Parasites can apply Poison."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Decrease maximum level of Saturation."), false);
		// The text gives three figures, 30, 50 and 70%, each 20 points apart.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Food Depleting by 30/50/70%."), false);
		// This is the same 60% Fatigue ceiling that the Necrosis page states.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Fatigue up to 60%."), false);
		// This is the other side of the Indigestion page, which names Parasites both as a source
		// of Indigestion and as something that progresses its Food Lose bar.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Can randomly progress Infection of Indigestion."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Ignore Satiation."), false);
		// This entry closes the Effects section; the Special header follows it in call order.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Can cause Entretis (Level 3 Parasites, below 10% of its maximum duration)."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Special:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-High Cleanliness decrease Infection Progression of Parasites."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Crohn's Disease increase Infection Progression of Parasites."), false);
		// As a worked example of these figures, a Parasites duration of 10 minutes becomes 13 with
		// the 30% increase.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Entretis increase Parasites Duration by 30% and Infection Progression by 10%."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("How to cure/prevent:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Drinking Honey will reduce Parasites duration over time. "), false);
	}
}
