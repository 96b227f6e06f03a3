/*
 * Rolls a random chance for flu side effects, which is zero without the flu effect and grows with
 * the m_19557_ value of the flu effect while shrinking as m_21223_ and the player's
 * m_36324_().m_38702_() increase.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FluSpecialEffectsChanceProcedureProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, totals of 10 and 10 with m_19557_ 1200 give 0.01/20*1200/1200 = 0.0005, and
		// a missing flu effect makes the product zero so the method returns false.
		return (Math.random() < 0.01 / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) + (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0))
				* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT)) ? _livEnt.m_21124_(TrysurviveModMobEffects.FLU_EFFECT).m_19557_() : 0)
				/ 1200) ? true : false;
	}
}
