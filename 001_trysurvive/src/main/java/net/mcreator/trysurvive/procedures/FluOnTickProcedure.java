/*
 * Rolls for flu side effects on an entity with a 0.0075 chance per call, skipped for players whose
 * m_150110_().f_35937_ flag is set. It walks six effects in a fixed order and asks
 * FluSpecialEffectsChanceProcedureProcedure for a fresh roll at each step. The first effect that
 * wins is applied for 2000 ticks at amplifier 0, unless the entity already has it. When every roll
 * fails, the method may call itself again. Each pass that got past the 0.0075 roll also gives
 * FluSelfRemoveProcedureProcedure a chance to drop the flu.
 */
package net.mcreator.trysurvive.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FluOnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-players pass the flag test because the ternary yields false for them.
		if (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false) && Math.random() < 0.0075) {
			// Each branch makes a new, independent call, so a later effect is tried only after
			// every earlier roll failed. A win on an effect already present adds nothing and ends
			// this pass.
			if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19597_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2000, 0));
				}
			} else if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MobEffects.f_19599_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 2000, 0));
				}
			} else if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobEffects.f_19604_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 2000, 0));
				}
			} else if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(MobEffects.f_19612_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 2000, 0));
				}
			} else if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(MobEffects.f_19613_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2000, 0));
				}
			} else if (FluSpecialEffectsChanceProcedureProcedure.execute(entity)) {
				if (!(entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobEffects.f_19590_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 2000, 0));
				}
			} else {
				// Roll again as long as at least one of the effects is still missing
				if (entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(MobEffects.f_19597_)) {
					if (entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(MobEffects.f_19599_)) {
						if (entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21023_(MobEffects.f_19604_)) {
							if (entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(MobEffects.f_19590_)) {
								if (entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(MobEffects.f_19613_)) {
									if (!(entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(MobEffects.f_19612_))) {
										// The recursive call reruns the 0.0075 gate, so most
										// retries end at once. Each retry that gets through calls
										// FluSelfRemoveProcedureProcedure before this outer call
										// does.
										execute(entity);
									}
								} else {
									execute(entity);
								}
							} else {
								execute(entity);
							}
						} else {
							execute(entity);
						}
					} else {
						execute(entity);
					}
				} else {
					execute(entity);
				}
			}
			// Runs after whichever branch was taken, including after recursion returns, so one
			// outer call can trigger several removal rolls.
			FluSelfRemoveProcedureProcedure.execute(entity);
		}
	}
}
