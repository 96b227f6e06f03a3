/*
 * On the END phase of each player tick, this recomputes the player's sickness multiplier from
 * three capability values (the kidney failure flag, stress and exhaustion) and stores it as
 * t2sGlobalSicknessIncrease. The base is 1 plus one bonus per factor. The result is written and
 * synced to the player first, then read back and scaled by 1.25 when the HOW2HARDCORE rule passes,
 * or else by 1.15 on HARD difficulty. Because of that read-back, the unscaled write must come
 * before the scaling.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlobalSicknessIncreaseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END keeps the recompute
		// to once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Public entry for callers without an event; it delegates with a null event, which the body
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double StressIncrease = 0;
		double ExhaustionIncrease = 0;
		double KidneyFailureIncrease = 0;
		// Kidney failure adds 0.25 when the entity also has the NECROSIS effect and 0.075 without
		// it. Non-living entities fail the instanceof test and get 0.075.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sKidneyFailure) {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())) {
				KidneyFailureIncrease = 0.25;
			} else {
				KidneyFailureIncrease = 0.075;
			}
		} else {
			KidneyFailureIncrease = 0;
		}
		// Stress tiers are checked from high to low, so the first threshold met wins: 1000 or more
		// gives 0.35, 500 to 999 gives 0.25, and less gives 0.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 1000) {
			StressIncrease = 0.35;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 500) {
			StressIncrease = 0.25;
		} else {
			StressIncrease = 0;
		}
		// Exhaustion tiers run from 240000 downward in the same first-match order. A value from
		// 12000 to 23999 adds nothing.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 240000) {
			ExhaustionIncrease = 3.0;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 192000) {
			ExhaustionIncrease = 1.0;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 144000) {
			ExhaustionIncrease = 0.75;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 96000) {
			ExhaustionIncrease = 0.5;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 72000) {
			ExhaustionIncrease = 0.35;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 48000) {
			ExhaustionIncrease = 0.25;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 24000) {
			ExhaustionIncrease = 0.05;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 12000) {
			ExhaustionIncrease = 0;
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 12000
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION)) {
			ExhaustionIncrease = -0.15;
		} else {
			ExhaustionIncrease = 0;
		}
		// For example, necrosis with kidney failure (0.25), stress 600 (0.25) and exhaustion
		// 100000 (0.5) give 1 + 0.25 + 0.25 + 0.5 = 2.0.
		double newSickness = (1 + KidneyFailureIncrease + StressIncrease + ExhaustionIncrease);
		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.t2sGlobalSicknessIncrease = newSickness;
			capability.syncPlayerVariables(entity);
		});
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.HOW2HARDCORE)) {
			// This reads back the value just stored, so 2.0 becomes 2.5. If the capability is
			// absent, it scales a fresh PlayerVariables instead, and ifPresent writes nothing.
			double scaledSickness = (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease)
					* 1.25);
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sGlobalSicknessIncrease = scaledSickness;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Without HOW2HARDCORE, only HARD difficulty scales the value, so 2.0 becomes 2.3.
			// Other difficulties keep the unscaled value written above.
			if (world.m_46791_() == Difficulty.HARD) {
				double scaledSickness = (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease)
						* 1.15);
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sGlobalSicknessIncrease = scaledSickness;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
