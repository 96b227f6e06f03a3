/*
 * Decides at random whether satiation should be reduced and returns true when it should. It uses
 * two inputs: the value of m_36324_().m_38702_() on a Player, which reads as 0 for any other
 * entity, and whether m_21023_ reports the INDIGESTION effect. That value picks one of five bands
 * (20 and up, 16–19, 14–15, 10–13, below 10). The first four bands each have their own Math.random
 * threshold, which is higher with indigestion; below 10 returns true with no roll.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SatiationReductionProcedure {
	/**
	 * Because && binds tighter than ||, each band is (roll without effect || roll with effect) &&
	 * range. For example, 18 without INDIGESTION returns true 25% of the time and 50% with it.
	 * Non-players read as 0, so they always return true.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false, so no reduction happens.
		if (entity == null)
			return false;
		// The lower the food level, the likelier the reduction; indigestion raises the chance in each band
		return (((Math.random() < 0.000001 && !((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))))
				|| (Math.random() < 0.001 && (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))))
				&& (entity instanceof Player _plr26 ? _plr26.m_36324_().m_38702_() : 0) >= 20
				|| ((Math.random() < 0.25 && !((entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))))
				|| (Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())))) && (entity instanceof Player _plr95 ? _plr95.m_36324_().m_38702_() : 0) < 20
				&& (entity instanceof Player _plr97 ? _plr97.m_36324_().m_38702_() : 0) >= 16
				|| ((Math.random() < 0.5 && !((entity instanceof LivingEntity _livEnt119 && _livEnt119.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))))
				|| (Math.random() < 0.75 && (entity instanceof LivingEntity _livEnt146 && _livEnt146.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())))) && (entity instanceof Player _plr168 ? _plr168.m_36324_().m_38702_() : 0) < 16
				&& (entity instanceof Player _plr170 ? _plr170.m_36324_().m_38702_() : 0) >= 14
				|| ((Math.random() < 0.75 && !((entity instanceof LivingEntity _livEnt192 && _livEnt192.m_21023_(TrysurviveModMobEffects.INDIGESTION.get()))))
				|| (Math.random() < 0.95 && (entity instanceof LivingEntity _livEnt219 && _livEnt219.m_21023_(TrysurviveModMobEffects.INDIGESTION.get())))) && (entity instanceof Player _plr241 ? _plr241.m_36324_().m_38702_() : 0) < 14
				&& (entity instanceof Player _plr242 ? _plr242.m_36324_().m_38702_() : 0) >= 10
				|| (entity instanceof Player _plr243 ? _plr243.m_36324_().m_38702_() : 0) < 10);
	}
}
