/*
 * Prints the Indigestion help page: a title, then Obtaining, Effects and How to cure/prevent
 * sections. Each line goes to the player's m_5661_ as one TextComponent with false. The statements
 * run top to bottom, so their order is the order the lines appear in. Each line is skipped unless
 * the entity is a Player whose f_19853_.m_5776_() is false.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpIndigestionCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns here before anything is built. A non-Player entity gets past this
		// check but then fails every instanceof test below and receives nothing.
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Indigestion"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with Parasites."), false);
		// The Parasites help page lists the matching entry, saying Parasites can progress
		// Indigestion, so an edit to one text should be checked against the other.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with Stomach Ucler."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Eating Raw Meat, Rotten Flesh, Milk or Raw Potatoes."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		// This long entry is split over two source lines only for width; it is still sent as a
		// single TextComponent.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(
					new TextComponent("-Progress special Food Lose bar. If bar is progressed to certain threshold, Indigestion force you to lose some Food points (2/4/6). With Stomach Ucler it also decrease Saturation instantly. This is delayed based on food value of eaten item."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Food lose bar is also progressed by Parasites or Nausea."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Food lose bar can be rarely progressed randomly."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Food Depleting by 15/30/45%."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Decrease effectiveness of Satiation gamerule."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("How to cure/prevent:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-You can drink Water Bottle to decrease chance of Indigestion food lose by 80%. "), false);
		// The 96% comes from stacking two 80% cuts: 0.2 × 0.2 = 0.04 of the chance is left, so the
		// chance falls by 96%.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Immunized also works this way, stacking With Water Bottle, decreasing Indigestion food lose chance by 96%."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-If you drank Water Bottle, over time Indigestion will decrease its Duration."), false);
	}
}
