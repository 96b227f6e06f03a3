/*
 * Runs the per-update symptoms of STROKE_EFFECT at a given position. TOTAL_IMMUNITY simply removes
 * the stroke. Otherwise a chance roll that scales with the stroke amplifier, together with several
 * overworld and level checks, decides whether this update applies the vanilla effects, possible
 * damage on HARD, expiry cleanup, and the player-only tweaks below.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.BiomeDictionary;

public class StrokeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Immunity takes priority: the stroke is removed and nothing else runs this update.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.STROKE_EFFECT.get());
		} else if (Math.random() < (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()))
				? _livEnt4.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_()
				: 0) + 1) * 0.015 && (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get())
						&& world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
						&& BiomeDictionary.hasType(ResourceKey.m_135785_(Registry.f_122885_,
								world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(world.m_204166_(new BlockPos(x, y, z)).m_203334_())), BiomeDictionary.Type.OVERWORLD)
						&& world.m_46861_(new BlockPos(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && world instanceof Level _lvl13 && _lvl13.m_46461_())) {
			// Reached only when the roll below (amplifier + 1) × 0.015 passes: amplifier 0 gives
			// 1.5% and amplifier 2 gives 4.5%. STROKE_EFFECT must be present, the biome must have
			// a registry name and the OVERWORLD type, m_46861_ must hold at the position, both
			// level-info flags must be false, and m_46461_ must hold. f_19604_ is added only when
			// absent, so its 200-tick timer is not refreshed.
			if (!(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(MobEffects.f_19604_))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
			}
			// When f_19597_ is already active, a 1% roll upgrades it to 400 ticks at amplifier 2;
			// otherwise it starts at 200 ticks, amplifier 0. Both flags passed to
			// MobEffectInstance are false.
			if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MobEffects.f_19597_))) {
				if (Math.random() < 0.01) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2, false, false));
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 0, false, false));
			}
			// The damage chance is (amplifier + 1) × 0.1 and applies only on HARD: amplifier 0
			// gives 10%, and amplifier 9 or more always hits.
			if (Math.random() < (((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()))
					? _livEnt22.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_()
					: 0) + 1) * 0.1 && world.m_46791_() == Difficulty.HARD) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("stroke").m_19380_(), 1);
			}
			// On HARD, and only while f_19615_ is absent, stroke amplifier 1 gives 40 ticks and 2
			// or more gives 120. Amplifier 0 adds nothing.
			if (!(entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(MobEffects.f_19615_)) && world.m_46791_() == Difficulty.HARD) {
				if (((entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()))
						? _livEnt55.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_()
						: 0) == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, false, false));
				} else if (((entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()))
						? _livEnt59.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_()
						: 0) >= 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 0, false, false));
				}
			}
			// Unless FLU_EFFECT is present, f_19604_ and f_19597_ are removed once their remaining
			// m_19557_ is 1 or less. An absent effect reads as 0 and therefore meets the test.
			if (!(entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
				if (((entity instanceof LivingEntity _livEnt73 && _livEnt73.m_21023_(MobEffects.f_19604_)) ? _livEnt73.m_21124_(MobEffects.f_19604_).m_19557_() : 0) <= 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19604_);
				}
				if (((entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(MobEffects.f_19597_)) ? _livEnt76.m_21124_(MobEffects.f_19597_).m_19557_() : 0) <= 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19597_);
				}
			}
			// The same expiry rule applies to f_19615_, with no FLU_EFFECT exception.
			if (((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(MobEffects.f_19615_)) ? _livEnt82.m_21124_(MobEffects.f_19615_).m_19557_() : 0) <= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
			}
			if (entity instanceof Player) {
				// A 0.1% roll lowers m_38722_ by 1. The "at least 1" guard keeps it from going
				// below 0.
				if (Math.random() < 0.001 && ((entity instanceof Player _plr89 ? _plr89.m_36324_().m_38722_() : 0) >= 1)) {
					{
						if (entity instanceof Player _player)
							_player.m_36324_().m_38717_((entity instanceof Player _plr95 ? _plr95.m_36324_().m_38722_() : 0) - 1);
					}
				} else if (Math.random() < 0.001) {
					// A second, independent 0.1% roll runs only when the first did not act. If
					// m_38722_ is above 1 or f_19610_ is already active, f_19610_ is only cleared
					// near expiry; otherwise it is applied for 200 ticks.
					if (!((entity instanceof Player _plr99 ? _plr99.m_36324_().m_38722_() : 0) <= 1) || (entity instanceof LivingEntity _livEnt101 && _livEnt101.m_21023_(MobEffects.f_19610_))) {
						if (((entity instanceof LivingEntity _livEnt106 && _livEnt106.m_21023_(MobEffects.f_19610_)) ? _livEnt106.m_21124_(MobEffects.f_19610_).m_19557_() : 0) <= 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19610_);
						}
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, false));
					}
				}
			}
		}
	}
}
