/*
 * Recomputes a sickness multiplier from each player's stress and exhaustion on every living-entity
 * tick. It stores the result in t2sGlobalSicknessIncrease on the player-variables capability. The
 * Forge handler passes the entity's f_19853_ as the world, and the public overload runs the same
 * calculation without an event. The value is 1 plus a stress bonus plus an exhaustion bonus, and
 * the write is followed by syncPlayerVariables.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlobalSicknessIncreaseProcedure {
	/**
	 * The class annotation puts this on the Forge event bus, so it runs for every living entity
	 * each tick; non-players pass through execute with no change.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, the reads below see a fresh default PlayerVariables, and
		// the final ifPresent write is skipped.
		double StressIncrease = 0;
		double ExhaustionIncrease = 0;
		if (entity instanceof Player) {
			// Stress tiers are tested from the highest down, so the first match wins: 1000 or more
			// adds 0.35, and 500 up to 1000 adds 0.25.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 1000) {
				StressIncrease = 0.35;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 500) {
				StressIncrease = 0.25;
			} else {
				StressIncrease = 0;
			}
			// Exhaustion tiers also run highest first; exhaustion 100000 fails the 240000, 192000
			// and 144000 tests and stops at 96000, adding 0.5.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 240000) {
				ExhaustionIncrease = 3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 192000) {
				ExhaustionIncrease = 1;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 144000) {
				ExhaustionIncrease = 0.75;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 96000) {
				ExhaustionIncrease = 0.5;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 72000) {
				ExhaustionIncrease = 0.35;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 48000) {
				ExhaustionIncrease = 0.25;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 24000) {
				ExhaustionIncrease = 0.05;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 12000) {
				ExhaustionIncrease = 0;
			} else if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion < 12000)
					&& (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION))) {
				// The bonus is negative only below 12000 and only when the EXHAUSTION gamerule
				// check passes; with the rule off the else branch leaves it at 0.
				ExhaustionIncrease = -0.15;
			} else {
				ExhaustionIncrease = 0;
			}
			// Stress 600 with exhaustion 100000 gives 1 + 0.25 + 0.5 = 1.75, and stress 0 with
			// exhaustion 5000 and the rule on gives 1 - 0.15 = 0.85.
			double _setval = (1 + StressIncrease) + ExhaustionIncrease;
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.t2sGlobalSicknessIncrease = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
