/*
 * Decides by food band whether a player's food may drain on this call. Food of 20 or more passes
 * with chance 0.000001, 16–19 with 0.25, 14–15 with 0.5, and 10–13 with 0.75. Food below 10 always
 * passes.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SatiationReductionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-player reads as food 0 and so always lands in the last band, returning true.
		return (((Math.random() < 0.000001) && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20)
				|| ((Math.random() < 0.25) && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 20 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 16)
				|| ((Math.random() < 0.5) && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 16 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 14)
				|| ((Math.random() < 0.75) && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 14 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 10)
				|| ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 10)) ? true : false;
	}
}
