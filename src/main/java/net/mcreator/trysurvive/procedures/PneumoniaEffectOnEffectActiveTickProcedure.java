/*
 * Applies the per-call effects of the pneumonia mob effect to an entity. When m_20072_() holds,
 * m_20146_() is clamped to a ceiling that drops by 25 per amplifier level, and the ceiling is
 * halved for players flagged t2sApnea. For players it then reads temperature, pneumonia level
 * flags and m_21223_() from the player-variables capability: a matching combination deals 100
 * "pneumonia" damage, and otherwise a small random roll may deal 1. At level 3, a rare roll
 * schedules a server-tick task that later sets t2sApnea, which in turn changes the halving in the
 * first step on later calls.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PneumoniaEffectOnEffectActiveTickProcedure {
	/**
	 * A null entity makes the call do nothing; world is read only for the PNEUMONIADURATION game
	 * rule in the apnea step.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The amplifier counts as 0 when the entity is not a LivingEntity or lacks the effect. The
		// threshold is always 5 above the value written below, so only readings above that ceiling
		// are pulled down: with amplifier 0, a reading of 106 or more is set to 100; with
		// amplifier 1, a reading of 81 or more is set to 75.
		if (entity.m_20072_() && entity.m_20146_() > 130 - 25 * (1 + (((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
				? _livEnt21.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
				: null) != null ? (((entity instanceof LivingEntity _livEnt200 && _livEnt200.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
						? _livEnt200.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
						: null).m_19564_()) : 0))) {
			// Both the flag and the Player check must hold for the halved ceiling, e.g. 100 / 2 =
			// 50 at amplifier 0; anything else uses the full value.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sApnea && entity instanceof Player) {
				entity.m_20301_((125 - 25 * (1 + (((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
						? _livEnt24.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
						: null) != null ? (((entity instanceof LivingEntity _livEnt204 && _livEnt204.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
								? _livEnt204.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
								: null).m_19564_()) : 0)))
						/ 2);
			} else {
				entity.m_20301_((125 - 25 * (1 + (((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
						? _livEnt28.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
						: null) != null ? (((entity instanceof LivingEntity _livEnt208 && _livEnt208.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()))
								? _livEnt208.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
								: null).m_19564_()) : 0))));
			}
		}
		if (entity instanceof Player) {
			// Each of the three disjuncts is the negation of one lethal case: level 3 flag with
			// m_21223_() at most 4 and temperature below 50 (or below 60 with m_20072_()); level 2
			// with at most 2 and below 25 (or 40); level 1 with at most 1 and below 0 (or 15). The
			// block runs when no lethal case matches, and the else branch runs when any one does.
			if ((!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 50.0)
					&& (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 60.0)
							|| !entity.m_20072_())
					|| !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
					|| !((entity instanceof LivingEntity _livEnt42 ? _livEnt42.m_21223_() : -1) <= 4))
					&& (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 25.0)
							&& (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 40.0)
									|| !entity.m_20072_())
							|| !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2
							|| !((entity instanceof LivingEntity _livEnt52 ? _livEnt52.m_21223_() : -1) <= 2))
							&& (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 0.0)
									&& (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 15.0)
											|| !entity.m_20072_())
									|| !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1
									|| !((entity instanceof LivingEntity _livEnt62 ? _livEnt62.m_21223_() : -1) <= 1))) {
				// Two independent rolls: 0.005 when m_20146_() is above 25, 0.01 when it is 25 or
				// less, each with wider temperature bounds at level 3 than at level 2. The level 1
				// flag alone never passes. Example: level 2, m_20072_() true, temperature 70,
				// m_20146_() 30 gives a 0.005 chance of 1 damage.
				if (Math.random() < 0.005 && entity.m_20146_() > 25
						&& ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100.0
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 120.0
										&& entity.m_20072_())
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3)
								|| (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 50.0
										|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 80.0
												&& entity.m_20072_())
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2))
						|| (Math.random() < 0.01 && entity.m_20146_() <= 25) && ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200.0
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 240.0
										&& entity.m_20072_())
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3)
								|| (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100.0
										|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 160.0
												&& entity.m_20072_())
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), 1);
				}
			} else {
				// 100 damage through the same "pneumonia" source is used when a lethal case from
				// the condition above matches.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), 100);
			}
			// Requires the level 3 flag, no apnea yet, a 0.001 roll and a countdown no higher than
			// a tenth of the game rule, e.g. at most 1200 when PNEUMONIADURATION is 12000.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sApnea && Math.random() < 0.001
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaRemainingCountdown <= world.m_6106_().m_5470_()
							.m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) / 10) {
				{
					// Turns on apnea once the given number of server ticks has passed
					class ApneaDelayTask {
						/**
						 * Counts END phases seen since registration.
						 */
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							this.world = world;
							// Registering the instance is what makes tick receive server tick
							// events.
							MinecraftForge.EVENT_BUS.register(this);
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counting only the END phase adds one to ticks per server tick, since
							// the event is also posted in the START phase.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Unregistering first makes the task act once; no further ticks reach
							// it.
							MinecraftForge.EVENT_BUS.unregister(this);
							{
								boolean _setval = true;
								// Writes only when the capability is present, then syncs the
								// change for the captured entity.
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sApnea = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					ApneaDelayTask _taskApnea = new ApneaDelayTask();
					// The delay falls between one eighth and one quarter of the game rule: with
					// 12000 it is 1500 plus up to 1500 more, so 1500 to 2999 ticks after the cast.
					_taskApnea.start(world, (int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) / 8
							+ world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) / 8 * Math.random()));
				}
			}
		}
	}
}
