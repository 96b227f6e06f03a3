/*
 * Prints the Necrosis help page: a title, then Obtaining, Effects and How to cure/prevent
 * sections, thirteen lines in all. Each line is passed in source order to the player's m_5661_ as
 * a TextComponent with false. Every call is gated on the entity being a Player whose
 * f_19853_.m_5776_() is false, and a null entity returns first.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpNecrosisCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Like every entry here, the title runs under its own Player check, so a non-Player entity
		// receives none of the thirteen lines.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Necrosis"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Taking damage by zombies or spiders (require special gamerule turned on)."), false);
		// Kidney Failure and Necrosis each list the other as a source, so these help pages
		// describe a two-way link.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Randomly with Kidney Failure."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-At level 2 it will remove speed and jump boost and at level 3 - haste and strenght."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Start killing you below 10 seconds and kill you instantly below 2 seconds."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Has a slight chance of health \"degeneration\" when above 18/16/14."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Increase Fatigue up to 60%."), false);
		// The Kidney Failure page splits this same 50% rule into 10/20/50% by Necrosis level, so
		// the two texts should stay in step.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Can cause Kidney Failure (Below 50% of its maximum duration, chance increased based on Necrosis level)."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("How to cure/prevent:"), false);
		// Entries below the cure header are shown in call order, so a new cure line belongs after
		// this header.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Regeneration (small chance). Regeneration is removed after curing it."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Necrosis Healing Mixture."), false);
	}
}
