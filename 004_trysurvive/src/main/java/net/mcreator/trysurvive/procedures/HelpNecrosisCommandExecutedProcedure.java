/*
 * Sends a fixed help text about Necrosis to a player as eleven chat lines: a title, then
 * "Obtaining:", "Effects:" and "Special:" headings, each followed by its entries. Output order
 * follows the order of the calls, so a new entry must sit between its heading and the next
 * heading.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpNecrosisCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// Returning on null skips the pattern matches below; instanceof is false for null, so they
		// would all fail anyway and the result is the same silent no-op.
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Necrosis"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Obtaining:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Taking damage by zombies or spiders (require special gamerule turned on)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Staying in cold biome and being below/at 8 food and health points (4 full)."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Effects:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Disable movement and action after some time."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-At level 2 it will remove speed and jump boost and at level 3 - haste and strenght."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Start killing you below 10 seconds and kill you instantly below 2 seconds."), false);
		// The escaped quotes put the word degeneration in quotation marks in chat. The 18/16/14
		// values are display text only and are not checked anywhere in this method.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Has a slight chance of health \"degeneration\" when above 18/16/14."), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Special:"), false);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("-Can be removed with Regeneration."), false);
	}
}
