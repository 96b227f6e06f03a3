/*
 * Runs per-tick stroke logic for one entity at the given coordinates, with separate branches for
 * non-player living entities and for players. Under shared position and level conditions,
 * non-players take 1 "stroke" damage at a small chance scaled by their stroke effect value.
 * Players roll to advance their nausea, wither and blindness counters, to take damage and to lower
 * the m_36324_ value. Further blocks may schedule a delayed t2sBrainNeoplasm flag, or shorten the
 * stroke countdown and call m_21195_ with the stroke effect. Capability reads fall back to a fresh
 * PlayerVariables, while writes through ifPresent, and their sync, happen only when the capability
 * exists.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StrokeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 outside the player branch. Players get 1, or 2 with t2sVitiligo, which doubles
		// both the stroke roll and the neoplasm roll.
		double vitiligostrokemultiplier = 0;
		if (!(entity instanceof Player)) {
			// These are the same three block-position and level-data conditions that gate the
			// player's progression block.
			if (world.m_46861_(new BlockPos(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_()) {
				if (world instanceof Level _level && _level.m_46461_()) {
					// Skips living entities whose m_6336_ result is MobType.f_21641_.
					if ((entity instanceof LivingEntity)
							&& !(entity instanceof LivingEntity _entGetArmor
									&& _entGetArmor.m_6336_() == MobType.f_21641_)) {
						// The chance per call is (1 + s) * 0.0075, where s is the stroke effect's
						// m_19564_ value, or 0 without the effect. So s = 0 gives 0.0075 and s = 1
						// gives 0.015.
						if (Math.random() < (1 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(
								(TrysurviveModMobEffects.STROKE_EFFECT.get())))
										? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
										: 0))
								* 0.0075) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_6469_(new DamageSource("stroke").m_19380_(), 1);
						}
					}
				}
			}
		}
		if (entity instanceof Player) {
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo) {
				vitiligostrokemultiplier = 2;
			} else {
				vitiligostrokemultiplier = 1;
			}
			// The player roll is (1 + s) * 0.015 * multiplier, so s = 0 with vitiligo gives 0.03.
			// Everything up to the neoplasm block depends on this roll.
			if (Math.random() < (1 + ((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
							? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
							: 0))
					* 0.015 * vitiligostrokemultiplier) {
				if (world.m_46861_(new BlockPos(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_()) {
					if ((world instanceof Level _level && _level.m_46461_())) {
						// Unless MobEffects.f_19604_ is present, nausea progress grows by 3 *
						// t2sGlobalSicknessIncrease * random * 2, which is between 0 and 6 times
						// the global increase.
						if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffects.f_19604_))))) {
							{
								double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new TrysurviveModVariables.PlayerVariables())).t2snauseaprogression
										+ 3 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
												* Math.random() * 2;
								// _setval is computed first from a read that may come from the
								// default object, then stored and synced inside ifPresent.
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2snauseaprogression = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// This roll is independent of the others: a chance of (1 + s) * 0.1 for 1
						// stroke damage, skipped on PEACEFUL.
						if (Math.random() < (1 + ((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
										? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
										: 0))
								* 0.1) {
							if ((world.m_46791_()) != Difficulty.PEACEFUL) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_6469_(new DamageSource("stroke").m_19380_(), 1);
							}
						}
						if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffects.f_19615_))))) {
							if ((world.m_46791_()) != Difficulty.PEACEFUL) {
								// Wither progress moves only when the stroke value is at least 1.
								// It then adds between 0 and 2 times the global increase.
								if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
										? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
										: 0) >= 1) {
									{
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TrysurviveModVariables.PlayerVariables())).t2switherprogression
												+ 1 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
														* Math.random() * 2;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2switherprogression = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						// A 5% chance to lower the player's m_36324_ m_38722_ value by one.
						// Because it requires at least 1 first, the value never goes below 0.
						if (Math.random() < 0.05) {
							if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) >= 1) {
								if (entity instanceof Player _player)
									_player.m_36324_().m_38717_(((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) - 1));
							}
						}
						if ((entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) <= 5) {
							if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffects.f_19610_))))) {
								// The chance is (1 + s)^2 * (2/72) * 2, so s = 0 gives about 0.056
								// and s = 1 about 0.222.
								if ((Math.random()) < (((1 + ((entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
												? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
												: 0))
										* (1 + ((entity instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
														? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
														: 0)))
										* (2.0 / 72.0) * 2.0)) {
									{
										// Blindness progress adds 5 * (1 + s) / 3, times the
										// global increase, times random * 2.
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sblindnessprogression
												+ ((5 * (1 + ((entity instanceof LivingEntity _livEnt
														&& _livEnt.m_21023_((TrysurviveModMobEffects.STROKE_EFFECT.get())))
																? _livEnt.m_21124_((TrysurviveModMobEffects.STROKE_EFFECT.get())).m_19564_()
																: 0)) / 3))
														* (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
														* Math.random() * 2;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sblindnessprogression = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
				}
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl3
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sBrainNeoplasm) {
				// The neoplasm roll is 0.001 * rule * 0.01 * multiplier, so a rule value of 100
				// with vitiligo gives 0.002. It also needs the remaining countdown to be at most
				// STROKEDURATION, since the * 10 / 10 leaves that value unchanged.
				if (Math.random() < 0.001
						* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE) * 0.01
						* vitiligostrokemultiplier
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeRemainingCountdown <= ((world.m_6106_()
										.m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION)
										* 10) / 10)) {
					{
						// Waits the given number of server ticks, then marks the player with a brain neoplasm
						class _ITickTask {
							/**
							 * Counts END phases of server ticks since start.
							 */
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							/**
							 * Registers this instance on the Forge event bus so tick begins
							 * receiving server ticks. It stays registered until run.
							 */
							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only the END phase counts, so each server tick adds exactly one.
								// A waitTicks of 0 fires on the first tick.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							/**
							 * Sets t2sBrainNeoplasm on the captured entity, then unregisters so
							 * the task fires only once.
							 */
							private void run() {
								{
									boolean _setval = true;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sBrainNeoplasm = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}
						// The delay is D * 10 / 8 plus up to that much again at random, truncated
						// to int, so a STROKEDURATION of 8 gives 10 to 19 ticks. The flag stays
						// false while the task waits, so each further successful roll in that time
						// starts another task.
						new _ITickTask().start(world,
								(int) ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) * 10 / 8)
										+ (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) * 10 / 8) * Math.random()));
					}
				}
			}
			// The countdown cut needs t2sTemperature at most 250 and the m_36324_ m_38702_ value
			// at least 20. It also needs m_21223_ to equal m_21233_ or to be at least 20.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 250) {
				if ((entity instanceof Player _plrhsn ? _plrhsn.m_36324_().m_38702_() : 0) >= 20
						&& (((entity instanceof LivingEntity _livhlt ? _livhlt.m_21233_() : -1) == (entity instanceof LivingEntity _livhlt
								? _livhlt.m_21223_()
								: -1))
								|| (entity instanceof LivingEntity _livhlt ? _livhlt.m_21223_() : -1) >= 20)) {
					// A 0.5% roll that runs only where both the position check and the level check
					// fail, the reverse of the progression block.
					if ((Math.random() < 0.005) && !world.m_46861_(new BlockPos(x, y, z))) {
						if (!(world instanceof Level _level && _level.m_46461_())) {
							{
								// Lowers the countdown by a tenth of STROKEDURATION, so a duration
								// of 100 lowers it by 10.
								double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeRemainingCountdown
										- (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) * 0.1);
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sStrokeRemainingCountdown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_((TrysurviveModMobEffects.STROKE_EFFECT.get()));
						}
					}
				}
			}
		}
	}
}
