/*
 * Applies one tick of rabies to an entity, reading the player capability, the RABIES_EFFECT
 * instance and several game rules on each call. Players holding t2sRabiesLvl1, 2 or 3 get random
 * drains of m_36324_ values and small hits, with higher levels using looser thresholds and higher
 * chances. Animals, villagers and MobType.f_21643_ mobs get damage and shove rolls keyed to the
 * effect's m_19557_ value. Every other entity, players included, may get a seizure shove timed by
 * the capability countdown. Players then take damage late in the countdown and, at level 3, may
 * get a cardio-respiratory flag set after a server-tick delay.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The class itself has no fields; all state comes from the arguments, the capability, the effect
 * and the game rules.
 */
public class RabiesOnTickProcedure {
	/**
	 * Every chance below is rolled afresh with Math.random() on each call, so a small per-call
	 * probability adds up over repeated calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// lower saturation while not at full health
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl1
					&& (((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) < ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) - 2)) && Math.random() < 0.00425))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl2
							&& (((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) < ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) - 1)) && Math.random() < 0.0045))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3
							&& (((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21223_() : -1) < ((entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1))) && Math.random() < 0.005))) {
				// Gate above: level 1 needs m_21223_ more than 2 below m_21233_ and a 0.425% roll,
				// level 2 more than 1 below at 0.45%, level 3 any shortfall at 0.5%. At 17 of 20
				// level 1 passes (17 < 18); at 19 of 20 only level 3 does (19 < 20). Since the
				// level tests are ORed, one call lowers m_38722_ by 1 at most.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) - 1));
			}
			// lower food level once saturation is low
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl1
					&& (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 1) && Math.random() < 0.001))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl2
							&& (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 2) && Math.random() < 0.0015))
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3
							&& (((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 3) && Math.random() < 0.002))) {
				// Here m_38722_ must be at most 1, 2 or 3 for levels 1 to 3, with rolls of 0.1%,
				// 0.15% and 0.2%; a pass lowers m_38702_ by 1 through m_38705_.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1));
			}
			// Skipped on peaceful; otherwise one shared 0.05% roll, then m_38702_ must be under
			// 16, 18 or 20 for levels 1, 2 or 3.
			if (world.m_46791_() != Difficulty.PEACEFUL && Math.random() < 0.0005
					&& (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl1
							&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 16)
							|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl2
									&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 18)
							|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3
									&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 20))) {
				// Every rabies hit in this method builds its DamageSource the same way, with
				// m_19380_.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (1));
			}
		}
		// Non-players only, excluding MobType.f_21641_, and only Animal, Villager or
		// MobType.f_21643_; anything failing this test falls to the seizure branch below instead.
		if (!(entity instanceof Player) && !(entity instanceof LivingEntity _livEnt23 && _livEnt23.m_6336_() == MobType.f_21641_)
				&& (entity instanceof Animal || entity instanceof Villager || entity instanceof LivingEntity _livEnt31 && _livEnt31.m_6336_() == MobType.f_21643_)) {
			// An entity without the effect reads 0 here, which passes every < bound. A 1% roll
			// under 600 deals 0.5; if it misses, a 5% roll under 200 deals 1, so below 200 both
			// rolls are tried in turn.
			if (Math.random() < 0.01
					&& (entity instanceof LivingEntity _entGetEff31 && _entGetEff31.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
							? _entGetEff31.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
							: 0) < 600) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (0.5));
			} else if (Math.random() < 0.05 && ((entity instanceof LivingEntity _entGetEff33 && _entGetEff33.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
							? _entGetEff33.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
							: 0) < 200)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (1));
			}
			// Chance scales with the T2SRABIESSEIZURES rule: at 100 it is 100 * 0.01 * 0.05 = 5%
			// per call, at 0 it never fires. It also needs m_19557_ under 600.
			if (Math.random() < (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESSEIZURES)) * 0.01 * 0.05
					&& (entity instanceof LivingEntity _entGetEff65 && _entGetEff65.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
							? _entGetEff65.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
							: 0) < 600) {
				// Each branch re-rolls 25%, so the four shoves take 25%, 18.75%, about 14.06% and
				// about 42.19% of seizures.
				if (Math.random() < 0.25) {
					entity.m_20256_(new Vec3((0), (0.2), (0.2)));
				} else if (Math.random() < 0.25) {
					entity.m_20256_(new Vec3((0.2), (0.2), (0.2)));
				} else if (Math.random() < 0.25) {
					entity.m_20256_(new Vec3((0.2), (0.2), (0)));
				} else {
					entity.m_20256_(new Vec3((-0.2), (0.2), (-0.2)));
				}
			} else if (world.m_46791_() != Difficulty.PEACEFUL && ((entity instanceof LivingEntity _entGetEff58 && _entGetEff58.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
					? _entGetEff58.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19557_()
					: 0) < 50)) {
				// Only tried on calls without a seizure; once m_19557_ is below 50 outside
				// peaceful, 200 damage lands on every such call.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (200));
			}
		} else if ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < world.m_6106_().m_5470_()
				.m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESWHENSEIZURESSTART) * 0.01 && Math.random() < 0.1)
				|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < world.m_6106_().m_5470_()
						.m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESWHENSEIZURESSTART) * 0.0085 && Math.random() < 0.25)
				|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < world.m_6106_().m_5470_()
						.m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESWHENSEIZURESSTART) * 0.006 && Math.random() < 0.5)
				|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < world.m_6106_().m_5470_()
						.m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESWHENSEIZURESSTART) * 0.0045
				|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESWHENSEIZURESSTART) <= 0)
				&& (entity.m_20071_() || Math.random() < 0.5) && (((entity instanceof LivingEntity _entGetEff23 && _entGetEff23.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
						? _entGetEff23.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19564_()
						: 0) == 1
						&& Math.random() < (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESSEIZURES)) * 0.01 * 0.05)
						|| ((entity instanceof LivingEntity _entGetEff29 && _entGetEff29.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
								? _entGetEff29.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19564_()
								: 0) >= 2
								&& Math.random() < (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SRABIESSEIZURES)) * 0.01 * 0.15))) {
			// Countdown gate scales with RABIESDURATION * 20 * T2SRABIESWHENSEIZURESSTART; with
			// 100 and 50 the base is 1000. Below 1000 a 10% roll applies, and below 850 and 600
			// further 25% and 50% rolls are added. Below 450, or with the start rule at 0 or less,
			// it always passes. Next m_20071_ or a 50% roll. Then amplifier 1 rolls rule * 0.01 *
			// 0.05, 2 or more rolls rule * 0.01 * 0.15, and amplifier 0 never seizes.
			if (Math.random() < 0.25) {
				entity.m_20256_(new Vec3((0), (0.2), (0.2)));
			} else if (Math.random() < 0.25) {
				entity.m_20256_(new Vec3((0.2), (0.2), (0)));
			} else if (Math.random() < 0.25) {
				entity.m_20256_(new Vec3((-0.2), (0.2), (0)));
			} else {
				entity.m_20256_(new Vec3((0), (0.2), (-0.2)));
			}
			// Each shove is paired with m_21011_ on a random hand, split evenly between main and
			// off hand.
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
		}
		if (entity instanceof Player) {
			if (world.m_46791_() != Difficulty.PEACEFUL) {
				// Chance grows with the amplifier: 0.33% at 0, 0.66% at 1, 0.99% at 2. It applies
				// only while the countdown is strictly between 200 and 600.
				if (Math.random() < 0.0033 * ((entity instanceof LivingEntity _entGetEff15 && _entGetEff15.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())
						? _entGetEff15.m_21124_(TrysurviveModMobEffects.RABIES_EFFECT.get()).m_19564_()
						: 0) + 1)
						&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown < 600.0 && (entity
								.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown > 200.0)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (1));
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown <= 200.0
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown > 10.0) {
					// Tried whenever the test above fails, so with the countdown in (10, 200]
					// every non-peaceful call deals 100 damage with no roll.
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("rabies").m_19380_(), (float) (100));
				}
			}
			// Level-3 players without the flag roll 0.25% times
			// T2SDISEASEBASEDAILMENTSCHANCEINCREASE percent, with the countdown at most a quarter
			// of RABIESDURATION in ticks. With duration 100 the limit is 2000 / 4 = 500. The delay
			// given to start is 250 plus 250 times Math.random(), truncated to int, so 250 to 499
			// ticks.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCardioRespiratoryMalfunction && Math.random() < 0.0025
							* (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE)) * 0.01
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown <= world.m_6106_()
							.m_5470_().m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20 / 4) {
				// set the malfunction flag after a random delay
				new Object() {
					// Counts END-phase server ticks since start registered the listener.
					private int ticks = 0;
					// Holds the int delay passed to start; tick compares the count against it.
					private float waitTicks;
					private LevelAccessor world;

					// Must be called once to arm the timer; registering on EVENT_BUS makes Forge
					// deliver each ServerTickEvent to tick.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase gives one increment per server tick, since
						// the event fires for both phases.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Uses >=, so a delay of 0 fires on the first END tick.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// If the capability is absent, ifPresent sets nothing, but the listener still
					// unregisters.
					private void run() {
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sCardioRespiratoryMalfunction = true;
							capability.syncPlayerVariables(entity);
						});
						// Unregistering stops further tick calls; otherwise ticks stays at or
						// above waitTicks and run would repeat on every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20) / 8
						+ ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20) / 8) * (Math.random())));
			}
		}
	}
}
