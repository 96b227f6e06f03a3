/*
 * Prints the Nether Protection help page, a title followed by Obtaining, Effects and Special
 * sections. Each line is one TextComponent passed to the player's m_5661_ with false. Every call
 * is made only when the entity is a Player whose f_19853_.m_5776_() is false. A null entity
 * returns before any output.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpNetherProtectionCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Nether Protection"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Obtaining:"), false);
		// The recipe is only displayed here; nothing in this method checks or uses it.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Consume Nether Protection Salve (crafted with 2 honeycomb, 1 honey bottle, 4 aloe vera, 1 amethyst and bowl)."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Effects:"), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Disable effects of Burning air of Hell gamerule."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Cancel Scorch effect and Severe Burns gamerule effects(but don't remove them)."), false);
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("Special:"), false);
		// The 20 minutes is 24 minus the 4 minutes that the Permanent Burns page says it removes,
		// so change both texts together.
		if ((entity instanceof Player _plr0 && !_plr0.f_19853_.m_5776_()))
			((Player) entity).m_5661_(new TextComponent("-Works for 24 minutes, but reduced to 20 minutes with Permanent Burns."), false);
	}
}
