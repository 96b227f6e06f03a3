/*
 * Advances heart sickness on every living-entity tick for any entity whose t2sHearthSickness flag
 * is set. Random rolls driven by stress and by low health raise t2sHeartSicknessProgression. Once
 * it passes 10 it resets and arms t2sHeartSicknessCountdown. While the countdown is positive, each
 * tick has a 5% chance to deal 1 damage from a "heartattack" source and lower the countdown by
 * one. All state is in the player-variables capability, each write is synced, and later reads in
 * the same tick see earlier writes.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeartSicknessOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Without the capability every read falls back to a fresh default PlayerVariables, and
		// each ifPresent write below is skipped.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness) {
			// Stress above 500 up to 750 gives a 0.1% chance per tick, and above 750 up to 1000 a
			// 0.5% chance; stress of 500 or less, or above 1000, adds nothing here.
			if ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 500)
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress <= 750)
					&& (Math.random() < 0.001))
					|| (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 750)
							&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress <= 1000)
							&& (Math.random() < 0.005))) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression + 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessProgression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 100) {
				// This separate roll needs stress above 100 and has a 1% chance when the m_21223_
				// value is at most a quarter of the m_21233_ value, so both rolls can add in one
				// tick.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4) && (Math.random() < 0.01)) {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression + 1;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sHeartSicknessProgression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// This runs after both increments, so a progression of 10 that gains 1 becomes 11 and
			// resets to 0 in the same tick.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression > 10) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessProgression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A countdown at or below 0 is armed at 10, while one still running is set to 3
				// and loses any larger remaining value.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown <= 0) {
					{
						double _setval = 10;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sHeartSicknessCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 3;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sHeartSicknessCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// At a 5% chance per tick, a countdown of 10 takes about 200 ticks on average (10 /
			// 0.05) to run out.
			if ((Math.random() < 0.05) && ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown > 0)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("heartattack").m_19380_(), (float) 1);
				{
					// The countdown drops whenever the roll hits, even if the entity is not a
					// LivingEntity and took no damage.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
