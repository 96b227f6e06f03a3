/*
 * Applies pneumonia penalties to an entity on each call. It first clamps the value read by
 * m_20146_ to a limit that falls as the PNEUMONIA_EFFECT amplifier rises. For players, it then
 * reads the per-player capability flags and temperatures to deal either a 100-point or a 1-point
 * pneumonia hit, and may schedule a delayed switch of the t2sApnea flag. The damage rolls and the
 * apnea chance call Math.random afresh, so calls with the same state can end differently. The
 * apnea switch runs on a server-tick listener that registers itself and unregisters once it has
 * fired.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.Difficulty;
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
	 * Does nothing for a null entity; the world is read only for its difficulty and two game
	 * rules.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The term 1 + amplifier is 1 without the effect. The check fires once m_20072_ is true
		// and m_20146_ exceeds 130 - 25 * (1 + amplifier), so amplifier 0 gives a threshold of 105
		// and amplifier 1 gives 80.
		if (entity.m_20072_() && entity.m_20146_() > 130 - 25 * (1 + (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
				? _livEnt22.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()).m_19564_()
				: 0))) {
			// Falls back to a new PlayerVariables when the capability is absent, so its default
			// flags decide the branch.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sApnea && entity instanceof Player) {
				// The halved limit uses integer division before the cast: amplifier 0 sets (125 -
				// 25) / 2 = 50, and amplifier 1 sets 37.
				entity.m_20301_((int) ((125 - 25 * (1 + (entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
						? _livEnt29.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()).m_19564_()
						: 0))) / 2));
			} else {
				// Otherwise the value is set 5 below the threshold, e.g. 100 for amplifier 0 and
				// 75 for amplifier 1; amplifier 4 or higher gives zero or less.
				entity.m_20301_(125 - 25 * (1 + (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get())
						? _livEnt35.m_21124_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()).m_19564_()
						: 0)));
			}
		}
		// Everything below reads the player capability, again falling back to fresh defaults if it
		// is absent.
		if (entity instanceof Player) {
			// The 100-point branch needs a non-peaceful difficulty and no aloe protection. It also
			// needs either level 3 with m_21223_ at most 4 and sensed temperature under 200, or
			// level 2 with m_21223_ at most 2 and sensed temperature under 150.
			if (!(world.m_46791_() == Difficulty.PEACEFUL) && ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
					&& ((entity instanceof LivingEntity _livEnt49 ? _livEnt49.m_21223_() : -1f) <= 4
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature < 200))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2
							&& ((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21223_() : -1f) <= 2
									&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature < 150))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2
							&& ((entity instanceof LivingEntity _livEnt57 ? _livEnt57.m_21223_() : -1f) <= 1
									&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature < 125)))
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaAloeProtection)) {
				// Deals 100 damage through a fresh source named pneumonia; the 1-point branch
				// below is skipped whenever this one is taken.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), (float) 100);
			} else if (!(world.m_46791_() == Difficulty.PEACEFUL) && (Math.random() < 0.2
					|| !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaAloeProtection)
					&& (Math.random() < 0.005 && entity.m_20146_() > 25
							&& (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100
									|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 120 && entity.m_20072_())
									&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
									|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 50
											|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 80 && entity.m_20072_())
											&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2)
							|| Math.random() < 0.01 && entity.m_20146_() <= 25
									&& (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200
											|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 240 && entity.m_20072_())
											&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
											|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100
													|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 160 && entity.m_20072_())
													&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2))) {
				// Aloe protection lets this 1-point hit through only on a 20% roll. Then one of
				// two cases must hold: a 0.5% roll while m_20146_ is above 25, with temperature
				// under 100 (120 if m_20072_) at level 3 or under 50 (80) at level 2; or a 1% roll
				// at 25 or below, with the wider limits 200 (240) and 100 (160). Each Math.random
				// call is a separate roll.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("pneumonia").m_19380_(), (float) 1);
			}
			// Scheduling apnea needs level 3 and t2sApnea still false. It also needs aloe
			// protection absent or a 10% roll, and a roll under 0.001 * rule * 0.01, so a chance
			// rule of 100 gives 0.001 per call. Finally, t2sPneumoniaRemainingCountdown must be at
			// most 20 * duration / 10 in integer arithmetic, e.g. duration 600 allows 1200 or
			// less.
			if ((!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaAloeProtection || Math.random() < 0.1)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sApnea
					&& (Math.random() < ((0.001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE)) * 0.01))
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaRemainingCountdown <= 20
							* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) / 10)
				// After a random delay, mark the player as suffering from apnea
				new Object() {
					// Counts END-phase server ticks since start, not ticks of this entity.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// waitTicks is duration * 20 / 8 plus that amount times a random fraction,
					// truncated; duration 400 gives a delay from 1000 to just under 2000 ticks.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Registering makes the bus call tick on every server tick until run
						// unregisters.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only the END phase counts, so each server tick adds exactly one.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Using >= means a wait of zero or less fires on the first counted
							// tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						boolean setValue = true;
						// Sets the flag and syncs it to the player. If the capability is absent
						// nothing changes, but the listener still unregisters. Because t2sApnea is
						// set only here, later calls during the wait can pass the check again and
						// register further listeners.
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sApnea = setValue;
							capability.syncPlayerVariables(entity);
						});
						// Unregistering stops any further tick calls to this object.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world,
						(int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) * 20 / 8 + (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) * 20 / 8) * Math.random()));
		}
	}
}
