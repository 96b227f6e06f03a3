/*
 * Drives a heart sickness mechanic at the end of each player tick, using the player's capability
 * variables as its only state. When t2sHearthSickness is set, stress and a low m_21223_ value
 * randomly raise t2sHeartSicknessProgression. Once progression passes 10, it arms
 * t2sHeartSicknessCountdown. While the countdown is positive, a 5% roll per tick deals heartattack
 * damage scaled by stress, then lowers the countdown by amounts set by calmness and stress. Each
 * write is followed by syncPlayerVariables, and later steps re-read values written earlier in the
 * same tick.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeartSicknessOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase runs the logic once per tick rather than for both START and
		// END.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Lets callers without an event run the same logic; the private overload never reads the
	 * event, so passing null is harmless.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a new PlayerVariables through orElse, while writes go through
		// ifPresent, so an entity without the capability is read from defaults and its writes are
		// dropped.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHearthSickness == true) {
			// Because && binds tighter than ||, this means (stress above 200 up to 300 and a 0.25%
			// roll) or (stress above 300 and a 1% roll). Stress of 200 or less never progresses
			// here.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 200 && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress <= 300
					&& Math.random() < 0.0025 || (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 300 && Math.random() < 0.01) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression + 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessProgression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The notice is sent only when the ADMINSHOWPROGRESSIONECT game rule check passes
				// and the player's level fails the m_5776_ check.
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Heart Sickness damage count progressed."), false);
				}
			}
			// This is independent of the roll above, so both can add 1 in the same tick. It needs
			// stress above 100, m_21223_ at most a quarter of m_21233_ (20 gives 5), and a 1%
			// roll. For a non-living entity both sides fall back to -1, and -1 is at most -1/4, so
			// that part still holds.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 100
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 4 && Math.random() < 0.01)) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression + 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessProgression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Heart Sickness damage count progressed from low health/"), false);
				}
			}
			// Enough progression starts (or shortly restarts) the damage countdown
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessProgression > 10) {
				{
					// Progression is cleared before the countdown is set, so each trigger uses it
					// all up and needs 11 fresh increments from 0.
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sHeartSicknessProgression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A countdown at or below 0 restarts at 10. A running one is forced to 3, which
				// can shorten it: a countdown of 8 becomes 3.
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
			// Damage and all countdown decrements happen only on this 5% roll while the countdown
			// is positive, so the countdown falls about once every 20 ticks on average.
			if (Math.random() < 0.05 && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown > 0) {
				// Peaceful skips only the damage; the countdown decrements below sit outside this
				// check and still run.
				if (world.m_46791_() != Difficulty.PEACEFUL) {
					// Tiers are tested from the highest down, and each nested else-if draws a
					// fresh random number. Above 1000 the odds are 35% for 3 damage, 65% × 60% =
					// 39% for 2, and 26% for 1.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 1000) {
						if (Math.random() < 0.35) {
							// Each hit builds a new DamageSource named heartattack and passes it
							// through m_19380_ before calling m_6469_; a non-living entity takes
							// nothing.
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 3);
						} else if (Math.random() < 0.6) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 2);
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 750) {
						// Above 750 up to 1000: 15% for 3 damage, 85% × 25% ≈ 21% for 2, and the
						// remaining ≈ 64% for 1.
						if (Math.random() < 0.15) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 3);
						} else if (Math.random() < 0.25) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 2);
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 500) {
						if (Math.random() < 0.15) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 2);
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 250) {
						if (Math.random() < 0.1) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 2);
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress > 100) {
						// Above 100 up to 250 always deals 1 damage; 100 or below deals 1 only
						// half the time.
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
					} else {
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("heartattack").m_19380_(), 1);
						}
					}
				}
				// Calmness shortens the countdown further, scaled by its amplifier
				if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.CALMNESS.get())
						&& (Math.random() < 0.25 && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown >= 10
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown <= 15
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown > 15)) {
					{
						// Grouped as (25% roll and countdown 10 to 15) or countdown above 15, so
						// above 15 it always shrinks and below 10 it never does. The step is
						// m_19564_ plus 1: a value of 1 takes 12 down to 10.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown
								- (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.CALMNESS.get()) : false) ? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(TrysurviveModMobEffects.CALMNESS.get()).m_19564_() : 0)
										: 0) + 1);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sHeartSicknessCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Lower stress makes the countdown run out faster
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress < 100) {
					// This runs after the calmness step in the same roll, so both can apply. A
					// countdown of 16 with m_19564_ 0 and stress 30 goes 16 → 15 → 11.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress < 25) {
						{
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown - 5;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sHeartSicknessCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress < 50) {
						{
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown - 4;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sHeartSicknessCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress < 75) {
						{
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown - 3;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sHeartSicknessCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHeartSicknessCountdown - 2;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sHeartSicknessCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// The countdown is never clamped, so it can go negative; the > 0 test
						// stops damage, and the next progression trigger resets it to 10.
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
}
