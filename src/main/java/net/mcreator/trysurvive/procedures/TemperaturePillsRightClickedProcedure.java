/*
 * Uses a temperature pill: if the entity's TEMPERATURE_CONTROL effect is missing or has under
 * 36000 ticks left, a Player loses one pill and any LivingEntity gets the effect for a length set
 * by a game rule; otherwise nothing happens.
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

public class TemperaturePillsRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An absent effect makes the ternary yield 0, already below 36000; for example 30000 ticks
		// left passes, while 36000 fails.
		if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get())
				? _livEnt13.m_21124_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()).m_19557_()
				: 0) < 36000 || !(entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(TrysurviveModItems.TEMPERATURE_REGULATING_PILLS.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get(), (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CURINGITEMSDURATION) * 1200), 0, false, false));
		}
	}
}
