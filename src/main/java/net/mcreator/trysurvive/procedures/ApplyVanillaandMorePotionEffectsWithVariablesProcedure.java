/*
 * On each player tick, and for any caller of the public execute, turns four per-player progression
 * counters held in the TrysurviveModVariables player capability into mob effects. Any counter
 * above 100 applies its effect and is reset to 0. The effect's length comes from a game rule
 * value, or from a fixed fallback when that value is small. When the T2SUNCLEARABLEEFFECTS rule is
 * on, a matching countdown is stored, and later calls re-apply any such effect the entity lacks
 * for the time still left, then lower each countdown toward 0. When that rule is off, every
 * countdown and the stored wither level are zeroed on each call.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class on the Forge event bus, so the static onPlayerTick handler
 * receives player tick events without being registered by hand.
 */
@Mod.EventBusSubscriber
public class ApplyVanillaandMorePotionEffectsWithVariablesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering to END runs the
		// procedure once per tick instead of twice. The player's f_19853_ is passed in as the
		// world.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Runs the four trigger blocks first and the countdown block last. A countdown set by a
	 * trigger is therefore already lowered by 1 in the same call: a fresh 300 leaves this call as
	 * 299.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability is read or written.
		if (entity == null)
			return;
		// Reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability sees whatever a new instance holds instead of failing, and the ifPresent
		// writes below do nothing for it. The test is strictly greater than 100, so a counter at
		// exactly 100 does not trigger.
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2shungerprogression > 100) {
			// A HUNGERDURATION value of 10 or more gives a length of that value times 20, so 15
			// gives 300. Anything below 10 gives a fixed 200, so the shortest length this block
			// can produce is 200.
			if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION) >= 10) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION) * 20, 0));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 0));
			}
			{
				// The progression resets to 0 even when no effect was applied because the entity
				// is not a LivingEntity, so the counter has to climb past 100 again before the
				// next trigger.
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2shungerprogression = _setval;
					// syncPlayerVariables follows every single field write, so one call of execute
					// can sync several times.
					capability.syncPlayerVariables(entity);
				});
			}
			// The countdown repeats the length chosen for the effect (the rule value times 20, or
			// 200). The final block reads it to put the effect back if it disappears before the
			// countdown ends.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SUNCLEARABLEEFFECTS)) {
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION) >= 10) {
					{
						double _setval = world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION) * 20;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableHungerCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 200;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableHungerCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2snauseaprogression > 100) {
			// Same pattern with a cutoff of 5 and a fallback of 100: a T2SNAUSEADURATION value of
			// 8 gives 160, while 3 gives 100.
			if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SNAUSEADURATION) >= 5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SNAUSEADURATION) * 20, 0));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2snauseaprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The nausea countdown takes the same length as the applied effect, so a removed
			// effect returns only for the time it still had left.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SUNCLEARABLEEFFECTS)) {
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SNAUSEADURATION) >= 5) {
					{
						double _setval = world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SNAUSEADURATION) * 20;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableNauseaCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 100;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableNauseaCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2switherprogression > 100) {
			// Amplifier 1 needs two things: a STROKE_EFFECT whose m_19564_ is above 1, and a 50%
			// Math.random roll. A non-living entity, or one without STROKE_EFFECT, reads 0 and
			// always takes the amplifier 0 branch. Because && short-circuits, the roll happens
			// only when the first test passes.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()) ? _livEnt.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0 : 0) > 1
					&& Math.random() < 0.5) {
				// Cutoff 3, fallback 60: a T2SWITHERDURATION value of 4 gives 80, and a value of 2
				// gives 60.
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) >= 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) * 20, 1));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1));
				}
			} else {
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) >= 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) * 20, 0));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
				}
			}
			{
				// The wither progression clears whichever amplifier branch ran.
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2switherprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SUNCLEARABLEEFFECTS)) {
				// Remember the wither level (amplifier + 1) so it can be re-applied later
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19615_) ? _livEnt.m_21124_(MobEffects.f_19615_).m_19564_() : 0 : 0) >= 1) {
					{
						// This reads the wither effect the entity has right after the call above.
						// An m_19564_ of 1 or more stores 2, and anything else, including no
						// effect, stores 1. The re-applied amplifier (level minus 1) is therefore
						// capped at 1, even if a stronger effect was present.
						double _setval = 2;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableWitherLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 1;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableWitherLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The wither countdown uses the same cutoff of 3 and fallback of 60 as the applied
				// effect.
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) >= 3) {
					{
						double _setval = world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SWITHERDURATION) * 20;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableWitherCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 60;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableWitherCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sblindnessprogression > 100) {
			// Cutoff 10, fallback 200, as in the hunger block: a T2SBLINDNESSDURATION value of 12
			// gives 240.
			if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SBLINDNESSDURATION) >= 10) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SBLINDNESSDURATION) * 20, 0));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sblindnessprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SUNCLEARABLEEFFECTS)) {
				// This countdown uses a cutoff of 5 and a fallback of 100: a rule value of 6
				// stores 120, and a value of 4 stores 100.
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SBLINDNESSDURATION) >= 5) {
					{
						double _setval = world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SBLINDNESSDURATION) * 20;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableBlindnessCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 100;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sUnclearableBlindnessCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// This runs on every call, not only when a trigger fired, so countdowns keep running down
		// from tick to tick.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SUNCLEARABLEEFFECTS)) {
			// Re-apply removed effects while their countdown runs, then tick the countdowns down
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19604_) : false) && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableNauseaCountdown > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, (int) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableNauseaCountdown, 0));
			}
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) : false) && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableHungerCountdown > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableHungerCountdown, 0));
			}
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19610_) : false) && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableBlindnessCountdown > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableBlindnessCountdown, 0));
			}
			// Wither comes back with amplifier level minus 1, which is 0 or 1 from the stored 1 or
			// 2, and only while its countdown is positive.
			if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19615_) : false) && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown > 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, (int) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown,
							(int) (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherLevel - 1)));
			}
			// Each countdown loses 1 per call while it is positive, and the paired check below
			// pins any negative value to 0. A countdown of 60 reaches 0 after 60 calls.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableNauseaCountdown > 0) {
				{
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableNauseaCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableNauseaCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableNauseaCountdown < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableNauseaCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The decrements run in the order nausea, wither, blindness, hunger. Each touches only
			// its own field, so that order does not change the results.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown > 0) {
				{
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableWitherCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableWitherCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableBlindnessCountdown > 0) {
				{
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableBlindnessCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableBlindnessCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableBlindnessCountdown < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableBlindnessCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableHungerCountdown > 0) {
				{
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableHungerCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableHungerCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableHungerCountdown < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableHungerCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This runs after the wither decrement, so the stored level clears in the same call in
			// which the countdown reaches 0. A level of 0 would mean amplifier -1, but re-applying
			// needs a positive countdown, so that value is never used.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sUnclearableWitherCountdown <= 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sUnclearableWitherLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				// With the rule off, the wither level and all four countdowns are zeroed on every
				// call. If the rule is turned back on, nothing is re-applied until a trigger sets
				// a fresh countdown.
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sUnclearableWitherLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sUnclearableHungerCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sUnclearableBlindnessCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sUnclearableWitherCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sUnclearableNauseaCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
