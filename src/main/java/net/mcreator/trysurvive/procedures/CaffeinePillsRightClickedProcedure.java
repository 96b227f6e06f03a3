/*
 * Takes one CAFFEINE_PILLS item and grants AWAKEN for CURINGITEMSDURATION minutes, but only when
 * AWAKEN is absent or has less than three quarters of that time left.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModItems;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CaffeinePillsRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The rule value is multiplied by 1200 ticks, one minute each. With the rule at 5, the
		// full length is 6000 ticks and the threshold is 4500: 4000 left allows a use, 5000 does
		// not. The absence test still admits a use when the threshold is 0.
		if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(TrysurviveModMobEffects.AWAKEN.get())
				? _livEnt9.m_21124_(TrysurviveModMobEffects.AWAKEN.get()).m_19557_()
				: 0) < world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CURINGITEMSDURATION) * 1200 * 0.75
				|| !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(TrysurviveModMobEffects.AWAKEN.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(TrysurviveModItems.CAFFEINE_PILLS.get());
				// m_36022_ gets a predicate matching the pill's item, a count of 1 and
				// f_36095_.m_39730_(), so at most one pill is taken.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The ambient and visible flags are both false; the effect is applied even when the
			// entity is not a Player and nothing was taken.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.AWAKEN.get(),
						world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CURINGITEMSDURATION) * 1200, 0, (false), (false)));
		}
	}
}
