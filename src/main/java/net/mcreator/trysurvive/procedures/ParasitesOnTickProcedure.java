/*
 * Applies a per-tick, dice-driven course of parasite symptoms to one entity. The parasites level
 * is read again at each use as the effect's m_19564_ value, or 0 when the entity is not living or
 * lacks PARASITES_EFFECT. Non-players and players get separate symptom branches. For players,
 * state lives in the PLAYER_VARIABLES_CAPABILITY fields, and every write is followed by
 * syncPlayerVariables. Enteritis is set later by a one-shot listener on the Forge event bus, while
 * stored honey-bottle doses can randomly shorten or end the infection for any entity carrying that
 * capability.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ParasitesOnTickProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-player branch, entered on about one call in a thousand.
		if (Math.random() < 0.001 && !(entity instanceof Player)) {
			// Level 1 or higher gives the f_19612_ effect for 1200 ticks with both boolean flags
			// false.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt2.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 1200, 0, false, false));
			}
			if (world.m_46791_() != Difficulty.PEACEFUL) {
				// Off peaceful, a further 10% roll at level 2 or higher adds f_19614_ for 200
				// ticks, so per call that is 0.001 × 0.1 = 1 in 10,000.
				if (Math.random() < 0.1) {
					if ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt10.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 2) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, false));
					}
				}
			}
		}
		// Player branch, taken when the m_38702_ value is 14 or less; the Player check is repeated
		// because the ternary yields 0 for non-players.
		if ((entity instanceof Player _plrCldLevel ? _plrCldLevel.m_36324_().m_38702_() : 0) <= 14 && entity instanceof Player) {
			// Progression only advances while the player lacks the f_19612_ effect and has level 1
			// or higher.
			if (!(entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(MobEffects.f_19612_))
					&& ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt23.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 1)) {
				{
					// Adds up to 0.25 × level per call: at level 2 a roll of 0.5 adds 0.25. When
					// the capability is missing, the default PlayerVariables is read and ifPresent
					// writes nothing.
					double _setval = ((TrysurviveModVariables.PlayerVariables) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2shungerprogression + 0.25 * Math.random()
							* (entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt29.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0);
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2shungerprogression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (world.m_46791_() != Difficulty.PEACEFUL) {
				if (Math.random() < 0.1) {
					if ((entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt39.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) >= 2) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0, false, false));
					}
				}
			}
		}
		// Runs for every player on every call, regardless of the value tested at the branch above.
		if (entity instanceof Player) {
			// Caps the m_38722_ value at 11 − (level + 1), that is 10 − level: level 0 caps at 10
			// and level 2 at 8.
			if ((entity instanceof Player _plrCldLevel ? _plrCldLevel.m_36324_().m_38722_() : 0) > 11 - ((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt57.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1)) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(11 - ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt54.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1));
			}
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION)) {
				// The chance grows with level as 0.00025 × (level + 1), so level 3 gives 0.001. It
				// also needs the indigestion countdown at zero or below and progression not above
				// the INFECTIONPROGRESSIONREQUIRED rule.
				if (Math.random() < 0.00025 * ((entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt68.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1)
						&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionRemainingCountdown <= 0
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) >= (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression)) {
					{
						// Adds (level + 1) × 50, so level 1 adds 100.
						double _setval = ((TrysurviveModVariables.PlayerVariables) entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression
								+ ((entity instanceof LivingEntity _livEnt79 && _livEnt79.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt79.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1) * 50;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sindigestionprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Enteritis can be scheduled only with t2sParasitesLvl3 set and no enteritis yet. The
			// chance is 0.001 × rule × 0.01, so a rule value of 100 gives 0.001. The countdown
			// must be at most PARASITEDURATION × 20 / 10 in integer arithmetic.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl3
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sEnteritis && Math.random() < 0.001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE) * 0.01
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesRemainingCountdown <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20 / 10) {
				// Sets enteritis once the given number of server ticks has passed
				new Object() {
					// Counts server ticks seen since start, compared as an int against a float
					// limit.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Called once right after construction; the listener keeps entity and world
					// through the enclosing scope.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase makes each server tick count once.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Sets t2sEnteritis and then unregisters, so each listener fires only once.
					private void run() {
						boolean enteritis = true;
						{
							boolean _setval = enteritis;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sEnteritis = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20 / 8 + world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20 / 8 * Math.random()));
			}
		}
		// Honey-bottle cure branch, open to any entity whose capability holds a positive dose
		// count.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2shoneybottleparasitescount > 0) {
			// Higher levels lower the chance as 0.00175 / (level + 1), so level 0 gives 0.00175
			// and level 4 gives 0.00035.
			if (Math.random() < 0.00175 / ((entity instanceof LivingEntity _livEnt175 && _livEnt175.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) ? _livEnt175.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_() : 0) + 1)) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2shoneybottleparasitescount - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2shoneybottleparasitescount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the count already written above, then cuts the countdown by a tenth of
					// PARASITEDURATION × 20. With a rule of 400 that is 800 ticks off a full 8000.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesRemainingCountdown - world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20 / 10;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sParasitesRemainingCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Below a quarter of the full length (2000 with a rule of 400), the countdown is
				// zeroed rather than left small.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesRemainingCountdown < world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20 / 4) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sParasitesRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// m_21195_ is called with the parasites effect after every successful dose roll,
				// whether or not the countdown was zeroed.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(TrysurviveModMobEffects.PARASITES_EFFECT.get());
			}
		}
	}
}
