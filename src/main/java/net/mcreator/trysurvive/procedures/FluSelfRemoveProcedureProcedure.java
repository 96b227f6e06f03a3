/*
 * May remove FLU_EFFECT from an entity whose flu duration is under 4800, then grants a server
 * player the strong_immunity advancement.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FluSelfRemoveProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity without the flu reads a duration of 0, which also passes this test.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) ? _livEnt.m_21124_(TrysurviveModMobEffects.FLU_EFFECT.get()).m_19557_() : 0
				: 0) < 4800) {
			// The chance is 0.00001 × ((m_21223_ + m_38702_) / 2) × m_21230_ / (duration / 1200).
			// For 20 and 20, an m_21230_ of 4 and 2400 ticks left, this is 0.00001 × 20 × 4 / 2 =
			// 0.0004, so less remaining flu makes removal likelier.
			if (((Math.random() < 0.00001 * ((((entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1)
					+ (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) / 2)
					* (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0)
					/ ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())
									? _livEnt.m_21124_(TrysurviveModMobEffects.FLU_EFFECT.get()).m_19557_()
									: 0
							: 0) / 1200d))))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:strong_immunity_achievement"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
