/*
 * Runs a per-player temperature simulation on each tick. First it derives local multipliers from
 * the position, the minecraft:is_nether tag, m_21230_(), worn slots, active effects,
 * world.m_8044_() and game rules. It uses them to step a modifier level by at most one between 1
 * and 10, then nudges t2sTemperature up while the modifier is above 5 and down while it is below.
 * All state that lasts across ticks lives in the PLAYER_VARIABLES_CAPABILITY fields
 * T2STemperatureModifier, t2sTemperature, t2sTemperatureModifierChangeCooldown and
 * t2sTemperatureMessageCount, and each write is followed by syncPlayerVariables. Order matters:
 * the multipliers come from the values at the start of the call, the modifier step reads them, the
 * clamps run next, and the temperature move then uses the possibly just-changed modifier. After
 * the simulation, a game rule can pin the values, and t2sTemperatureMessageCount drives threshold
 * chat messages.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.init.TrysurviveModParticleTypes;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TemperatureChangingProcedure {
	/**
	 * Handles only TickEvent.Phase.END and ignores the START phase, so the whole update runs once
	 * per tick event rather than twice. Level and coordinates come from the ticking player itself,
	 * so from this handler x, y and z are always that player's own position and match what
	 * entity.m_20186_() returns later.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The event object is passed through, so the private overload gets a non-null event
			// here, while the public overload passes null; nothing in the body branches on it, so
			// both routes behave the same.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards to the private overload with a null
	 * event. Callers should pass coordinates at the entity's position: the biome, campfire and
	 * particle checks use x, y, z, while the height checks read entity.m_20186_() directly, so
	 * mismatched values would mix two places.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Whole update for one entity. The large guarded block (skipped for spectators, creative
	 * players and when T2SDISABLESPECIALSTATS is on) computes multipliers, steps the modifier,
	 * clamps, moves temperature, spawns particles and ticks the cooldown; the two blocks after it
	 * run for every non-null entity, including those the guard excluded.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing at all: not even the rule-driven reset or the message stage
		// at the end run.
		if (entity == null)
			return;
		// Every multiplier is a local recomputed on each call, so nothing here carries across
		// ticks; all state that must persist sits in the capability. Each local is assigned on
		// every path through the guarded block before it is read, so the initial 0 never reaches a
		// formula.
		double TemperatureArmorModifier = 0;
		double TemperatureHelmetModifier = 0;
		double TemperatureChestplateModifier = 0;
		double TemperatureLegginsModifier = 0;
		double TemperatureBootsModifier = 0;
		double CampfireTemperatureBonus = 0;
		double CampfireLowTemperatureBonus2 = 0;
		double HighTemperatureModifierTemperatureMultipler = 0;
		double TemperatureModifierHighReduce = 0;
		double TemperatureModifierLowIncrease = 0;
		double t2sbalancedtemperaturemodifier = 0;
		double t2sEasierStartingTemperatureModifierMultiplier = 0;
		double TemperatureControlOnTemperatureModifier = 0;
		double ArmorOnTemperatureModifier = 0;
		double TemperatureModifierNetherHeightMultiplier = 0;
		double LowTemperatureModifierOnHighTemperature = 0;
		// Each anonymous checkGamemode object tests one game type, and the guard needs both tests
		// false plus the T2SDISABLESPECIALSTATS rule off. For any entity that is neither a
		// ServerPlayer nor a Player the test returns false, so non-player entities always pass the
		// game-type part of the guard.
		if (!(new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _plr) {
					// On a ServerPlayer the answer comes solely from its f_8941_ field; the
					// Minecraft lookup in the next branch is never tried for it.
					return _plr.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity)) && (!(new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _plr) {
					return _plr.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))
				&& !world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS))) {
			// LowTemperatureModifierOnHighTemperature scales every cooling amount near the end. It
			// rises above 1 only when T2SBALANCEDTEMPERATURE is off, the modifier is at most 3 and
			// t2sTemperature is at least 275, and the bonus shrinks as m_21230_() grows
			// (non-living entities count as 0). Example: temperature 460, modifier 2 and
			// m_21230_() of 8 give 1 + 90 / 18 = 6, so each cooling success removes six times the
			// base amount.
			if (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SBALANCEDTEMPERATURE)) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier <= 3) {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 450) {
						// Tiers by temperature: at least 450 uses numerator 90, at least 400 uses
						// 60, at least 275 uses 30, each divided by 10 + m_21230_(). With
						// m_21230_() of 0 these give 10, 7 and 4.
						LowTemperatureModifierOnHighTemperature = 1
								+ (90 / (1 + 9 + (entity instanceof LivingEntity _livingEntity103 ? _livingEntity103.m_21230_() : 0)));
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 400) {
						LowTemperatureModifierOnHighTemperature = 1
								+ (60 / (1 + 9 + (entity instanceof LivingEntity _livingEntity112 ? _livingEntity112.m_21230_() : 0)));
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 275) {
						LowTemperatureModifierOnHighTemperature = 1
								+ (30 / (1 + 9 + (entity instanceof LivingEntity _livingEntity123 ? _livingEntity123.m_21230_() : 0)));
					} else {
						// Below 275 the factor stays 1, so these tiers only speed cooling once the
						// temperature is already high.
						LowTemperatureModifierOnHighTemperature = 1;
					}
				} else {
					LowTemperatureModifierOnHighTemperature = 1;
				}
			} else {
				LowTemperatureModifierOnHighTemperature = 1;
			}
			// Early in the world the modifier changes far less often
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SBETTERSTARTINGTEMPERATURE)) {
				if (world.m_8044_() < 12000) {
					t2sEasierStartingTemperatureModifierMultiplier = 0.01;
				} else {
					if (world.m_8044_() < 24000) {
						t2sEasierStartingTemperatureModifierMultiplier = 0.025;
					} else {
						if (world.m_8044_() < 48000) {
							t2sEasierStartingTemperatureModifierMultiplier = 0.05;
						} else {
							if (world.m_8044_() < 96000) {
								t2sEasierStartingTemperatureModifierMultiplier = 0.15;
							} else {
								if (world.m_8044_() < 120000) {
									t2sEasierStartingTemperatureModifierMultiplier = 0.35;
								} else {
									if (world.m_8044_() < 240000) {
										t2sEasierStartingTemperatureModifierMultiplier = 0.50;
									} else {
										if (world.m_8044_() < 360000) {
											t2sEasierStartingTemperatureModifierMultiplier = 0.65;
										} else {
											if (world.m_8044_() < 480000) {
												t2sEasierStartingTemperatureModifierMultiplier = 0.75;
											} else {
												t2sEasierStartingTemperatureModifierMultiplier = 0.99;
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				// With the rule off the value is a flat 0.99 rather than 1, so every away-from-5
				// chance sits 1% below its base even in an old world.
				t2sEasierStartingTemperatureModifierMultiplier = 0.99;
			}
			// Only positions in the minecraft:is_nether tag get a height factor, read from
			// entity.m_20186_(): 1 above 40, 1.5 above 35, 2.25 above 30, 3 above 25, 4 above 20,
			// 5.25 above 15 and 6.75 at 15 or below. It multiplies the chances of the upward steps
			// from 5 through 9 only. Example: at 28 the factor is 3, tripling those rolls.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))) {
				if (entity.m_20186_() > 40) {
					TemperatureModifierNetherHeightMultiplier = 1;
				} else {
					if (entity.m_20186_() > 35) {
						TemperatureModifierNetherHeightMultiplier = 1.5;
					} else {
						if (entity.m_20186_() > 30) {
							TemperatureModifierNetherHeightMultiplier = 2.25;
						} else {
							if (entity.m_20186_() > 25) {
								TemperatureModifierNetherHeightMultiplier = 3;
							} else {
								if (entity.m_20186_() > 20) {
									TemperatureModifierNetherHeightMultiplier = 4;
								} else {
									if (entity.m_20186_() > 15) {
										TemperatureModifierNetherHeightMultiplier = 5.25;
									} else {
										if (entity.m_20186_() <= 15) {
											TemperatureModifierNetherHeightMultiplier = 6.75;
										} else {
											TemperatureModifierNetherHeightMultiplier = 1;
										}
									}
								}
							}
						}
					}
				}
			} else {
				// Outside the nether tag height has no effect at all, whatever m_20186_() returns.
				TemperatureModifierNetherHeightMultiplier = 1;
			}
			// With the TEMPERATURE_CONTROL effect the factor is 5 + 5 × the value
			// m_21124_(…).m_19564_() returns; it divides every away-from-5 chance. Example: with
			// that value at 1 the factor is 10, so a 0.005 roll drops to 0.0005.
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get())) {
				TemperatureControlOnTemperatureModifier = (5 + (5 * ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()))
						? _livEnt6.m_21124_(TrysurviveModMobEffects.TEMPERATURE_CONTROL.get()).m_19564_()
						: 0)));
			} else {
				// Without the effect the divisor is 1, leaving every chance unchanged.
				TemperatureControlOnTemperatureModifier = 1;
			}
			// With T2SBALANCEDTEMPERATURE on, the factor drops to 0.45 when the temperature
			// already lies on the side the modifier pushes toward: modifier above 5 with
			// t2sTemperature above 250, or below 5 with it below 250. It multiplies both the
			// heating and the cooling amount, so such moves shrink to 45%. A temperature of
			// exactly 250, or a modifier of exactly 5, keeps 1.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SBALANCEDTEMPERATURE)) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 5) {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 250) {
						t2sbalancedtemperaturemodifier = 0.45;
					} else {
						t2sbalancedtemperaturemodifier = 1;
					}
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier < 5) {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250) {
							t2sbalancedtemperaturemodifier = 0.45;
						} else {
							t2sbalancedtemperaturemodifier = 1;
						}
					} else {
						t2sbalancedtemperaturemodifier = 1;
					}
				}
			} else {
				t2sbalancedtemperaturemodifier = 1;
			}
			// R below means world.m_204166_(pos).m_203334_().m_47554_() * 100 at the block
			// position of x, y, z. In the nether tag or with R above 200, the factor grows with
			// m_21230_(): 3 at 20 or more, 2.5 at 15, 2.25 at 12, 2 at 10, 1.75 at 7, 1.5 at 4,
			// 1.25 at 2, else 1. It multiplies only the upward-step chances from 5 through 9; at
			// 12 those rolls are 2.25 times as likely.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))
					|| world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 200) {
				if ((entity instanceof LivingEntity _livingEntity329 ? _livingEntity329.m_21230_() : 0) >= 20) {
					ArmorOnTemperatureModifier = 3;
				} else {
					if ((entity instanceof LivingEntity _livingEntity334 ? _livingEntity334.m_21230_() : 0) >= 15) {
						ArmorOnTemperatureModifier = 2.5;
					} else {
						if ((entity instanceof LivingEntity _livingEntity339 ? _livingEntity339.m_21230_() : 0) >= 12) {
							ArmorOnTemperatureModifier = 2.25;
						} else {
							if ((entity instanceof LivingEntity _livingEntity344 ? _livingEntity344.m_21230_() : 0) >= 10) {
								ArmorOnTemperatureModifier = 2;
							} else {
								if ((entity instanceof LivingEntity _livingEntity349 ? _livingEntity349.m_21230_() : 0) >= 7) {
									ArmorOnTemperatureModifier = 1.75;
								} else {
									if ((entity instanceof LivingEntity _livingEntity354 ? _livingEntity354.m_21230_() : 0) >= 4) {
										ArmorOnTemperatureModifier = 1.5;
									} else {
										if ((entity instanceof LivingEntity _livingEntity359 ? _livingEntity359.m_21230_() : 0) >= 2) {
											ArmorOnTemperatureModifier = 1.25;
										} else {
											ArmorOnTemperatureModifier = 1;
										}
									}
								}
							}
						}
					}
				}
			} else {
				// Outside the nether tag with R at 200 or less, m_21230_() does not change the
				// upward chances at all.
				ArmorOnTemperatureModifier = 1;
			}
			// LowIncrease rises with R: 100 from 200, 50 from 150, 25 from 120, 10 from 100, 5
			// from 90, 2 from 80, 1.25 from 70, else 1. It feeds only the 0.0005 × LowIncrease
			// rolls that lift the modifier from 1, 2, 3 or 4 toward 5. Example: R of 125 gives 25,
			// a 0.0125 chance per tick.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 200) {
				TemperatureModifierLowIncrease = 100;
			} else {
				if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 150) {
					TemperatureModifierLowIncrease = 50;
				} else {
					if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 120) {
						TemperatureModifierLowIncrease = 25;
					} else {
						if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 100) {
							TemperatureModifierLowIncrease = 10;
						} else {
							if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 90) {
								TemperatureModifierLowIncrease = 5;
							} else {
								if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 80) {
									TemperatureModifierLowIncrease = 2;
								} else {
									if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 70) {
										TemperatureModifierLowIncrease = 1.25;
									} else {
										// Below 70 the rise from the low levels keeps the base
										// 0.0005 roll.
										TemperatureModifierLowIncrease = 1;
									}
								}
							}
						}
					}
				}
			}
			// HighReduce rises as R falls: 100 below 0, 50 below 10, 25 below 30, 10 below 40, 5
			// below 50, 4 below 60, 3 below 70, 2 below 80, 1.5 below 90, 1.25 below 100, else 1.
			// It feeds the 0.0005 × HighReduce rolls that lower the modifier from 9, 8, 7 or 6
			// toward 5. Example: R of 45 gives 5, a 0.0025 chance per tick.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 0) {
				TemperatureModifierHighReduce = 100;
			} else {
				if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 10) {
					TemperatureModifierHighReduce = 50;
				} else {
					if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 30) {
						TemperatureModifierHighReduce = 25;
					} else {
						if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 40) {
							TemperatureModifierHighReduce = 10;
						} else {
							if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 50) {
								TemperatureModifierHighReduce = 5;
							} else {
								if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 60) {
									TemperatureModifierHighReduce = 4;
								} else {
									if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 70) {
										TemperatureModifierHighReduce = 3;
									} else {
										if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 80) {
											TemperatureModifierHighReduce = 2;
										} else {
											if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 90) {
												TemperatureModifierHighReduce = 1.5;
											} else {
												if (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 < 100) {
													TemperatureModifierHighReduce = 1.25;
												} else {
													// From R 100 upward the downward steps from 6 to 9
													// keep the base 0.0005 roll, so they are slowest
													// there.
													TemperatureModifierHighReduce = 1;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Heating boost, active only with the modifier above 5 and t2sTemperature below 200;
			// the colder the temperature, the larger the per-level coefficient: 0.5 below 50, 0.25
			// below 100, 0.15 below 150, 0.1 below 200. It reads the modifier before this call's
			// step. Example: modifier 8 and temperature 120 give 1 + 0.15 × 8 = 2.2.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 5)
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200)) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 50) {
					HighTemperatureModifierTemperatureMultipler = 1
							+ (0.5 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier);
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100) {
						HighTemperatureModifierTemperatureMultipler = 1
								+ (0.25 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier);
					} else {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 150) {
							HighTemperatureModifierTemperatureMultipler = 1
									+ (0.15 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier);
						} else {
							if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200) {
								HighTemperatureModifierTemperatureMultipler = 1
										+ (0.1 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier);
							} else {
								HighTemperatureModifierTemperatureMultipler = 1;
							}
						}
					}
				}
			} else {
				// At 200 or above, or with the modifier at 5 or less, heating uses the plain
				// factor 1.
				HighTemperatureModifierTemperatureMultipler = 1;
			}
			// The +3 campfire bonus to each heating success needs m_6533_() false,
			// CampfireCheckProcedure.execute true, m_46861_(pos) false, and either R of at least
			// 200 or t2sTemperature below 300. At 300 or above in a place with R under 200 a
			// campfire adds nothing here.
			if ((!world.m_6106_().m_6533_()) && ((CampfireCheckProcedure.execute(world, x, y, z)) && !world.m_46861_(new BlockPos(x, y, z))
					&& ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 200) || ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 300)))) {
				CampfireTemperatureBonus = 3;
			} else {
				CampfireTemperatureBonus = 0;
			}
			// The second +3 bonus is cancelled when m_6533_() and m_46861_(pos) are both true,
			// when CampfireCheckProcedure.execute is false, or at t2sTemperature 200 or more. Here
			// only that pair together cancels it, while the first bonus needs both false, so with
			// exactly one of them true only this one applies. Below 200 with both applying they
			// add 6 to the heating factor.
			if (world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z)) || !(CampfireCheckProcedure.execute(world, x, y, z))
					|| (!((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200))) {
				CampfireLowTemperatureBonus2 = 0;
			} else {
				CampfireLowTemperatureBonus2 = 3;
			}
			// Each slot whose stack reports m_41792_() adds a fixed share to the armor factor:
			// 0.15 head, 0.35 chest, 0.25 legs, 0.15 feet, 0.9 for all four. Non-living entities
			// read ItemStack.f_41583_ for every slot instead.
			if ((entity instanceof LivingEntity _getter143 ? _getter143.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				TemperatureHelmetModifier = 0.15;
			} else {
				TemperatureHelmetModifier = 0;
			}
			if ((entity instanceof LivingEntity _getter148 ? _getter148.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()) {
				TemperatureChestplateModifier = 0.35;
			} else {
				TemperatureChestplateModifier = 0;
			}
			if ((entity instanceof LivingEntity _getter153 ? _getter153.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()) {
				TemperatureLegginsModifier = 0.25;
			} else {
				TemperatureLegginsModifier = 0;
			}
			if ((entity instanceof LivingEntity _getter158 ? _getter158.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()) {
				TemperatureBootsModifier = 0.15;
			} else {
				TemperatureBootsModifier = 0;
			}
			// The armor factor is 1 plus the slot shares plus 0.05 per point of m_21230_().
			// Heating multiplies by it and cooling divides by it, so a larger value speeds warming
			// and slows cooling. Example: all four slots flagged and m_21230_() of 20 give 1 + 0.9
			// + 1 = 2.9.
			TemperatureArmorModifier = (TemperatureHelmetModifier + TemperatureChestplateModifier + TemperatureLegginsModifier + TemperatureBootsModifier
					+ ((0.05)) * (entity instanceof LivingEntity _livingEntity165 ? _livingEntity165.m_21230_() : 0) + 1);
			// Below 250 with any slot flagged, the part above 1 is tripled: 2.9 becomes 1.9 × 3 +
			// 1 = 6.7. One flagged slot is enough, even one that added only 0.15; with no slot
			// flagged the part from m_21230_() alone is not tripled.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250)
					&& (((entity instanceof LivingEntity _getter147 ? _getter147.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_())
							|| ((entity instanceof LivingEntity _getter148 ? _getter148.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_())
							|| ((entity instanceof LivingEntity _getter149 ? _getter149.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_())
							|| ((entity instanceof LivingEntity _getter150 ? _getter150.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()))) {
				TemperatureArmorModifier = ((TemperatureArmorModifier - 1) * 3) + 1;
			}
			// Step the temperature modifier up or down once its cooldown has run out
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureModifierChangeCooldown <= 0) {
				// The ladder is one if/else chain on the exact current modifier, so at most one
				// step of exactly one level happens per call, and a value that is not exactly 1
				// through 10 (0 included) never steps. Level 1 can only rise and 10 can only fall.
				// Every step also sets a fresh cooldown, which must count back down to 0 before
				// the next step.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 10) {
					// From 10 a fall is possible when any one of these holds: m_21230_() at most 1
					// with m_20186_() above 40, a position outside the nether tag, or
					// NETHER_PROTECTION or MobEffects.f_19607_ active. Then a flat 0.005 roll
					// applies, about 200 ticks on average, with none of the multipliers involved.
					if ((((entity instanceof LivingEntity _livingEntity212 ? _livingEntity212.m_21230_() : 0) <= 1) && (entity.m_20186_() > 40))
							|| (!world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether"))))
							|| (entity instanceof LivingEntity _livEnt216 && _livEnt216.m_21023_(TrysurviveModMobEffects.NETHER_PROTECTION.get()))
							|| (entity instanceof LivingEntity _livEnt217 && _livEnt217.m_21023_(MobEffects.f_19607_))) {
						if (Math.random() < 0.005) {
							{
								// The level is written before the cooldown, and both land in this
								// call, so the temperature move later in this call already uses 9.
								double _setval = 9;
								// Writes go through ifPresent, so an entity without the capability
								// is left untouched, while the reads fall back to a fresh
								// PlayerVariables instance. syncPlayerVariables runs after every
								// single field write, so a step that sets level and cooldown syncs
								// twice.
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.T2STemperatureModifier = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Cooldown after a step depends on direction and world.m_46791_(): a
							// step back toward 5 sets HARD 15, NORMAL 10, EASY 5, while a step
							// away from 5 sets HARD 5, NORMAL 10, EASY 15. Any other difficulty
							// gets the EASY value. Every branch below follows this pattern.
							if (world.m_46791_() == Difficulty.HARD) {
								{
									double _setval = 15;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sTemperatureModifierChangeCooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if (world.m_46791_() == Difficulty.NORMAL) {
									{
										double _setval = 10;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureModifierChangeCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if (world.m_46791_() == Difficulty.EASY) {
										{
											double _setval = 5;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										{
											double _setval = 5;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
							// With ADMINSHOWPROGRESSIONECT on, a player is told the new level via
							// m_5661_(…, false), only when _player.f_19853_.m_5776_() is false;
							// the step itself is written either way.
							if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Temperature Modifier changed to 9"), false);
							}
						}
					}
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 9) {
						// From 9 the test is inverted: the step up to 10 (the else branch) happens
						// only when every hold condition fails, meaning inside the nether tag,
						// m_21230_() above 1 or m_20186_() at 40 or lower, neither effect active,
						// and the roll NetherHeight × 0.005 × ArmorOn × EasyStart /
						// TemperatureControl succeeds. Example: height 32, m_21230_() 10, rule
						// off, no effect: 2.25 × 0.005 × 2 × 0.99 = 0.022275 per tick.
						if ((((entity instanceof LivingEntity _livingEntity393 ? _livingEntity393.m_21230_() : 0) <= 1) && (entity.m_20186_() > 40))
								|| (!world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether"))))
								|| (entity instanceof LivingEntity _livEnt397 && _livEnt397.m_21023_(TrysurviveModMobEffects.NETHER_PROTECTION.get()))
								|| (entity instanceof LivingEntity _livEnt398 && _livEnt398.m_21023_(MobEffects.f_19607_)) || !(Math.random() < ((TemperatureModifierNetherHeightMultiplier) * 0.005
										* (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))) {
							// When the test holds, the step down to 8 needs all of: outside the
							// nether tag, R at most 200, and the 0.0005 × HighReduce roll. Inside
							// the nether, or with R above 200, the level just stays at 9 this
							// call.
							if ((!world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether"))))
									&& (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 200)
									&& (Math.random() < ((0.0005) * (TemperatureModifierHighReduce)))) {
								{
									double _setval = 8;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.T2STemperatureModifier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// A step toward 5, so HARD holds the new level longest at 15.
								if (world.m_46791_() == Difficulty.HARD) {
									{
										double _setval = 15;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureModifierChangeCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if (world.m_46791_() == Difficulty.NORMAL) {
										{
											double _setval = 10;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (world.m_46791_() == Difficulty.EASY) {
											{
												double _setval = 5;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											{
												double _setval = 5;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
									}
								}
								if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
									if (!_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("Temperature Modifier changed to 8"), false);
								}
							}
						} else {
							{
								// Reached only when the combined test above is false, including
								// its chance roll succeeding; within the ladder this is the only
								// step to 10.
								double _setval = 10;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.T2STemperatureModifier = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// A step away from 5, so HARD gets the short 5 and EASY the long 15.
							if (world.m_46791_() == Difficulty.HARD) {
								{
									double _setval = 5;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sTemperatureModifierChangeCooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if (world.m_46791_() == Difficulty.NORMAL) {
									{
										double _setval = 10;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureModifierChangeCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if (world.m_46791_() == Difficulty.EASY) {
										{
											double _setval = 15;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										{
											double _setval = 15;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
							if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
								if (!_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("Temperature Modifier changed to 10"), false);
							}
						}
					} else {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 8) {
							// From 8 the step up needs the nether tag or R above 200, then a roll
							// of NetherHeight × 0.00005 × ArmorOn × EasyStart /
							// TemperatureControl. Example: R 250 outside the nether, m_21230_()
							// 20, rule off: 0.00005 × 3 × 0.99 = 0.0001485, about one step per
							// 6700 ticks.
							if (((world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether"))))
									|| (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 200))
									&& (Math.random() < ((TemperatureModifierNetherHeightMultiplier) * 0.00005 * (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier)
											/ (TemperatureControlOnTemperatureModifier)))) {
								{
									double _setval = 9;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.T2STemperatureModifier = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Away from 5 again, so HARD gets 5.
								if (world.m_46791_() == Difficulty.HARD) {
									{
										double _setval = 5;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureModifierChangeCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if (world.m_46791_() == Difficulty.NORMAL) {
										{
											double _setval = 10;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (world.m_46791_() == Difficulty.EASY) {
											{
												double _setval = 15;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											{
												double _setval = 15;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
									}
								}
								if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
									if (!_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("Temperature Modifier changed to 9"), false);
								}
							} else {
								// Otherwise the modifier falls to 7 when R is at most 150 and the
								// 0.0005 × HighReduce roll succeeds; with R between 150 and 200
								// outside the nether it simply holds at 8.
								if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 150)
										&& (Math.random() < ((0.0005) * (TemperatureModifierHighReduce)))) {
									{
										double _setval = 7;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.T2STemperatureModifier = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (world.m_46791_() == Difficulty.HARD) {
										{
											double _setval = 15;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (world.m_46791_() == Difficulty.NORMAL) {
											{
												double _setval = 10;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (world.m_46791_() == Difficulty.EASY) {
												{
													double _setval = 5;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												{
													double _setval = 5;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
									}
									if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent("Temperature Modifier changed to 7"), false);
									}
								}
							}
						} else {
							if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 7) {
								// From 7, R must exceed 150; then either a roll with coefficient
								// 0.000025 succeeds or, when R is at least 200, a second roll with
								// 0.00025, both scaled by NetherHeight × ArmorOn × EasyStart /
								// TemperatureControl. The nether tag alone is not enough here,
								// unlike from 8 and 9.
								if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 150) && ((Math.random() < ((TemperatureModifierNetherHeightMultiplier)
										* 0.000025 * (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
										|| (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 200)) && (Math.random() < ((TemperatureModifierNetherHeightMultiplier)
												* 0.00025 * (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier))))))) {
									{
										double _setval = 8;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.T2STemperatureModifier = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if (world.m_46791_() == Difficulty.HARD) {
										{
											double _setval = 5;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureModifierChangeCooldown = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (world.m_46791_() == Difficulty.NORMAL) {
											{
												double _setval = 10;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (world.m_46791_() == Difficulty.EASY) {
												{
													double _setval = 15;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												{
													double _setval = 15;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
									}
									if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
										if (!_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent("Temperature Modifier changed to 8"), false);
									}
								} else {
									// The step down to 6 needs R at most 100 and the 0.0005 ×
									// HighReduce roll; R above 100 up to 150 leaves the level at
									// 7.
									if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= ((100))))
											&& (Math.random() < ((0.0005) * (TemperatureModifierHighReduce)))) {
										{
											double _setval = 6;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.T2STemperatureModifier = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (world.m_46791_() == Difficulty.HARD) {
											{
												double _setval = 15;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (world.m_46791_() == Difficulty.NORMAL) {
												{
													double _setval = 10;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (world.m_46791_() == Difficulty.EASY) {
													{
														double _setval = 5;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													{
														double _setval = 5;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
											}
										}
										if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
											if (!_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("Temperature Modifier changed to 6"), false);
										}
									}
								}
							} else {
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 6) {
									// From 6 the pattern repeats with lower bars: R above 100
									// allows a 0.00005 roll, and R of at least 200 adds a 0.0005
									// roll, both scaled as above. Example: R 210, height factor 1,
									// ArmorOn 1, EasyStart 0.99, no effect: 0.0000495, then
									// 0.000495 if the first misses.
									if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 100) && ((Math.random() < ((TemperatureModifierNetherHeightMultiplier)
											* 0.00005 * (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
											|| (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 200)) && (Math.random() < ((TemperatureModifierNetherHeightMultiplier)
													* 0.0005 * (ArmorOnTemperatureModifier) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier))))))) {
										{
											double _setval = 7;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.T2STemperatureModifier = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										if (world.m_46791_() == Difficulty.HARD) {
											{
												double _setval = 5;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureModifierChangeCooldown = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (world.m_46791_() == Difficulty.NORMAL) {
												{
													double _setval = 10;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (world.m_46791_() == Difficulty.EASY) {
													{
														double _setval = 15;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													{
														double _setval = 15;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
											}
										}
										if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
											if (!_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("Temperature Modifier changed to 7"), false);
										}
									} else {
										// The step back to 5 needs R at most 70 and the 0.0005 ×
										// HighReduce roll; R above 70 up to 100 holds the level at
										// 6.
										if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 70) && (Math.random() < ((0.0005) * (TemperatureModifierHighReduce)))) {
											{
												double _setval = 5;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.T2STemperatureModifier = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (world.m_46791_() == Difficulty.HARD) {
												{
													double _setval = 15;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (world.m_46791_() == Difficulty.NORMAL) {
													{
														double _setval = 10;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													if (world.m_46791_() == Difficulty.EASY) {
														{
															double _setval = 5;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														{
															double _setval = 5;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													}
												}
											}
											if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
												if (!_player.f_19853_.m_5776_())
													_player.m_5661_(new TextComponent("Temperature Modifier changed to 5"), false);
											}
										}
									}
								} else {
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5) {
										// Let X be: CampfireCheckProcedure.execute false, or
										// entity.m_20071_(), or m_6533_() with m_46861_(pos).
										// Since && binds tighter than ||, the test is (R ≤ 70 and
										// X) or (first roll fails and (R < 200 or second roll
										// fails)); true means hold or drop to 4, false means rise
										// to 6. Rising needs R above 70 or X false, plus success
										// of NetherHeight × 0.00025, or 0.0025 when R ≥ 200, each
										// × ArmorOn × EasyStart / TemperatureControl.
										if (!(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 70)
												&& ((!CampfireCheckProcedure.execute(world, x, y, z)) || (entity.m_20071_()) || ((world.m_6106_().m_6533_())
														&& world.m_46861_(new BlockPos(x, y, z))))
												|| !(Math.random() < ((TemperatureModifierNetherHeightMultiplier) * 0.00025 * (ArmorOnTemperatureModifier)
														* (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
														&& (!(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 >= 200)
																|| !(Math.random() < ((TemperatureModifierNetherHeightMultiplier) * 0.0025 * (ArmorOnTemperatureModifier)
																		* (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier))))) {
											// The drop to 4 needs R at most 50 and
											// CampfireCheckProcedure.execute false, then a 0.005 ×
											// EasyStart / TemperatureControl roll, preceded for R
											// above 20 by an extra 0.0005 roll. Example: R 40,
											// rule off, no effect: 0.000495, then 0.00495 if that
											// misses. Between 50 and 70 without a campfire the
											// level holds at 5.
											if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 50) && (!CampfireCheckProcedure.execute(world, x, y, z)
													&& ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 20)
															&& (Math.random() < ((0.0005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
															|| (Math.random() < ((0.005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))))) {
												{
													double _setval = 4;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.T2STemperatureModifier = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												if (world.m_46791_() == Difficulty.HARD) {
													{
														double _setval = 5;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													if (world.m_46791_() == Difficulty.NORMAL) {
														{
															double _setval = 10;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														if (world.m_46791_() == Difficulty.EASY) {
															{
																double _setval = 15;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															{
																double _setval = 15;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														}
													}
												}
												if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
													if (!_player.f_19853_.m_5776_())
														_player.m_5661_(new TextComponent("Temperature Modifier changed to 4"), false);
												}
											}
										} else {
											{
												// Else branch of the level-5 test: the step up to 6,
												// with away-from-5 cooldowns.
												double _setval = 6;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.T2STemperatureModifier = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (world.m_46791_() == Difficulty.HARD) {
												{
													double _setval = 5;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureModifierChangeCooldown = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (world.m_46791_() == Difficulty.NORMAL) {
													{
														double _setval = 10;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													if (world.m_46791_() == Difficulty.EASY) {
														{
															double _setval = 15;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														{
															double _setval = 15;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													}
												}
											}
											if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
												if (!_player.f_19853_.m_5776_())
													_player.m_5661_(new TextComponent("Temperature Modifier changed to 6"), false);
											}
										}
									} else {
										if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 4) {
											// With X as for level 5, the test is (R ≤ 50 and X) or
											// ((campfire found or the 0.0005 × LowIncrease roll
											// fails) and ((no campfire and R ≤ 120) or (a 1% roll
											// fails and t2sTemperature ≥ 150))); true means hold
											// or drop to 3. The rise to 5 needs R above 50 or X
											// false, and then either, without a campfire, the
											// LowIncrease roll, or, with a campfire or R above
											// 120, the 1% roll or t2sTemperature below 150.
											if (!(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 50)
													&& ((!CampfireCheckProcedure.execute(world, x, y, z)) || (entity.m_20071_()) || ((world.m_6106_().m_6533_())
															&& world.m_46861_(new BlockPos(x, y, z))))
													|| ((CampfireCheckProcedure.execute(world, x, y, z)) || !(Math.random() < ((0.0005) * (TemperatureModifierLowIncrease))))
															&& ((!CampfireCheckProcedure.execute(world, x, y, z))
																	&& !(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 120)
																	|| !(Math.random() < ((0.01)))
																			&& !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 150))) {
												// The drop to 3 needs R at most 30 and no campfire,
												// then 0.005 × EasyStart / TemperatureControl, with
												// an extra 0.0005 roll first when R is above 10.
												if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 30) && (!CampfireCheckProcedure.execute(world, x, y, z)
														&& ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 10)
																&& (Math.random() < ((0.0005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
																|| (Math.random() < ((0.005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))))) {
													{
														double _setval = 3;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.T2STemperatureModifier = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													if (world.m_46791_() == Difficulty.HARD) {
														{
															double _setval = 5;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														if (world.m_46791_() == Difficulty.NORMAL) {
															{
																double _setval = 10;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															if (world.m_46791_() == Difficulty.EASY) {
																{
																	double _setval = 15;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																{
																	double _setval = 15;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															}
														}
													}
													if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
														if (!_player.f_19853_.m_5776_())
															_player.m_5661_(new TextComponent("Temperature Modifier changed to 3"), false);
													}
												}
											} else {
												{
													// Else branch: the step up to 5. Example: a campfire
													// found, X false and t2sTemperature 140 make it
													// certain once the cooldown is 0; without a
													// campfire, R 130 and t2sTemperature 140 also make
													// it certain, because temperature below 150 makes
													// the last clause false whatever the rolls give.
													double _setval = 5;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.T2STemperatureModifier = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												if (world.m_46791_() == Difficulty.HARD) {
													{
														double _setval = 15;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.t2sTemperatureModifierChangeCooldown = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												} else {
													if (world.m_46791_() == Difficulty.NORMAL) {
														{
															double _setval = 10;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														if (world.m_46791_() == Difficulty.EASY) {
															{
																double _setval = 5;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															{
																double _setval = 5;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														}
													}
												}
												if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
													if (!_player.f_19853_.m_5776_())
														_player.m_5661_(new TextComponent("Temperature Modifier changed to 5"), false);
												}
											}
										} else {
											if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 3) {
												// Same shape as level 4 with shifted bars: R 30 in
												// the first part, R 100 in place of 120, and
												// t2sTemperature 125 in place of 150. The else
												// branch steps up to 4.
												if (!((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 30))
														&& ((!CampfireCheckProcedure.execute(world, x, y, z)) || (entity.m_20071_()) || ((world.m_6106_().m_6533_())
																&& world.m_46861_(new BlockPos(x, y, z))))
														|| ((CampfireCheckProcedure.execute(world, x, y, z)) || !(Math.random() < ((0.0005) * (TemperatureModifierLowIncrease))))
																&& ((!CampfireCheckProcedure.execute(world, x, y, z))
																		&& !(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 100)
																		|| !(Math.random() < ((0.01)))
																				&& !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 125))) {
													// The drop to 2 needs R at most 0 and no campfire,
													// then 0.005 × EasyStart / TemperatureControl, with
													// an extra 0.0005 roll first when R is above -30.
													if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= 0) && (!CampfireCheckProcedure.execute(world, x, y, z)
															&& (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > -30)
																	&& (Math.random() < ((0.0005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier)))
																	|| (Math.random() < ((0.005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier))))))) {
														{
															double _setval = 2;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.T2STemperatureModifier = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														if (world.m_46791_() == Difficulty.HARD) {
															{
																double _setval = 5;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															if (world.m_46791_() == Difficulty.NORMAL) {
																{
																	double _setval = 10;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																if (world.m_46791_() == Difficulty.EASY) {
																	{
																		double _setval = 15;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																} else {
																	{
																		double _setval = 15;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																}
															}
														}
														if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
															if (!_player.f_19853_.m_5776_())
																_player.m_5661_(new TextComponent("Temperature Modifier changed to 2"), false);
														}
													}
												} else {
													{
														// Else branch of the level-3 test: the step up to 4,
														// with toward-5 cooldowns.
														double _setval = 4;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.T2STemperatureModifier = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													if (world.m_46791_() == Difficulty.HARD) {
														{
															double _setval = 15;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.t2sTemperatureModifierChangeCooldown = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
													} else {
														if (world.m_46791_() == Difficulty.NORMAL) {
															{
																double _setval = 10;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															if (world.m_46791_() == Difficulty.EASY) {
																{
																	double _setval = 5;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																{
																	double _setval = 5;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															}
														}
													}
													if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
														if (!_player.f_19853_.m_5776_())
															_player.m_5661_(new TextComponent("Temperature Modifier changed to 4"), false);
													}
												}
											} else {
												if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 2) {
													// Same shape again with bars R 0, R 60 and
													// t2sTemperature 100; the else branch steps up to 3.
													if (!((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 0))
															&& ((!CampfireCheckProcedure.execute(world, x, y, z)) || (entity.m_20071_()) || ((world.m_6106_().m_6533_())
																	&& world.m_46861_(new BlockPos(x, y, z))))
															|| ((CampfireCheckProcedure.execute(world, x, y, z)) || !(Math.random() < ((0.0005) * (TemperatureModifierLowIncrease))))
																	&& ((!CampfireCheckProcedure.execute(world, x, y, z))
																			&& !(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 60)
																			|| !(Math.random() < ((0.01)))
																					&& !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100))) {
														// The drop to 1 has a single roll: R at most -40, no
														// campfire, and 0.0005 × EasyStart /
														// TemperatureControl, with no larger second roll as
														// on the levels above. Example: rule off and no
														// effect give 0.000495 per tick.
														if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 <= -40) && (!CampfireCheckProcedure.execute(world, x, y, z)
																&& (Math.random() < ((0.0005) * (t2sEasierStartingTemperatureModifierMultiplier) / (TemperatureControlOnTemperatureModifier))))) {
															{
																double _setval = 1;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.T2STemperatureModifier = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															if (world.m_46791_() == Difficulty.HARD) {
																{
																	double _setval = 5;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																if (world.m_46791_() == Difficulty.NORMAL) {
																	{
																		double _setval = 10;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																} else {
																	if (world.m_46791_() == Difficulty.EASY) {
																		{
																			double _setval = 15;
																			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.t2sTemperatureModifierChangeCooldown = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																	} else {
																		{
																			double _setval = 15;
																			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.t2sTemperatureModifierChangeCooldown = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																	}
																}
															}
															if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT))
																	&& entity instanceof Player _player) {
																if (!_player.f_19853_.m_5776_())
																	_player.m_5661_(new TextComponent("Temperature Modifier changed to 1"), false);
															}
														}
													} else {
														{
															// Else branch of the level-2 test: the step up to 3.
															double _setval = 3;
															entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.T2STemperatureModifier = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														if (world.m_46791_() == Difficulty.HARD) {
															{
																double _setval = 15;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.t2sTemperatureModifierChangeCooldown = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
														} else {
															if (world.m_46791_() == Difficulty.NORMAL) {
																{
																	double _setval = 10;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																if (world.m_46791_() == Difficulty.EASY) {
																	{
																		double _setval = 5;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																} else {
																	{
																		double _setval = 5;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																}
															}
														}
														if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) && entity instanceof Player _player) {
															if (!_player.f_19853_.m_5776_())
																_player.m_5661_(new TextComponent("Temperature Modifier changed to 3"), false);
														}
													}
												} else {
													if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 1) {
														// From 1 only a rise exists. The first part needs R
														// above -40, or a campfire with m_20071_() false and
														// not both m_6533_() and m_46861_(pos). The second
														// needs, without a campfire, the 0.0005 ×
														// LowIncrease roll, or, with a campfire or R above
														// 60, a 1% roll or t2sTemperature below 100.
														// Example: a campfire, the first part met,
														// temperature 80: a certain step to 2.
														if (((world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > -40) || ((CampfireCheckProcedure.execute(world, x, y, z))
																&& (!entity.m_20071_()) && (!(world.m_6106_().m_6533_()) || (!(world.m_46861_(new BlockPos(x, y, z)))))))
																&& (((!CampfireCheckProcedure.execute(world, x, y, z))
																		&& (Math.random() < ((0.0005) * (TemperatureModifierLowIncrease))))
																		|| (((CampfireCheckProcedure.execute(world, x, y, z))
																				|| (world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100 > 60))
																				&& ((Math.random() < ((0.01)))
																						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100))))) {
															{
																double _setval = 2;
																entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.T2STemperatureModifier = _setval;
																	capability.syncPlayerVariables(entity);
																});
															}
															if (world.m_46791_() == Difficulty.HARD) {
																{
																	double _setval = 15;
																	entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																		capability.t2sTemperatureModifierChangeCooldown = _setval;
																		capability.syncPlayerVariables(entity);
																	});
																}
															} else {
																if (world.m_46791_() == Difficulty.NORMAL) {
																	{
																		double _setval = 10;
																		entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																			capability.t2sTemperatureModifierChangeCooldown = _setval;
																			capability.syncPlayerVariables(entity);
																		});
																	}
																} else {
																	if (world.m_46791_() == Difficulty.EASY) {
																		{
																			double _setval = 5;
																			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.t2sTemperatureModifierChangeCooldown = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																	} else {
																		{
																			double _setval = 5;
																			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																				capability.t2sTemperatureModifierChangeCooldown = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																		}
																	}
																}
															}
															if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT))
																	&& entity instanceof Player _player) {
																if (!_player.f_19853_.m_5776_())
																	_player.m_5661_(new TextComponent("Temperature Modifier changed to 2"), false);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The modifier is clamped to 0–10 after the ladder; since ladder steps only produce 1
			// to 10, this acts only on values the ladder did not set. A 0 matches no ladder
			// branch, so it stays 0 within this method.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 10) {
				{
					double _setval = 10;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.T2STemperatureModifier = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier < 0) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.T2STemperatureModifier = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Temperature is clamped to 0–500 before it is moved, so the move starts from an
			// in-range value; the move itself can push past a bound, which the next call's clamp
			// pulls back.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 500) {
				{
					double _setval = 500;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperature = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 0) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Move the temperature toward the side the current modifier points to
			if ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 0)
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 500))) {
				// Heating: with the modifier above 5, or exactly 5 while below 250, a 2.5% roll
				// adds HighTempMultiplier × (1 + (modifier − 4) × 0.25 + both campfire bonuses) ×
				// armor factor × balanced factor. It uses the modifier after this call's step but
				// HighTempMultiplier from before it. Example: modifier 8, temperature 120, no
				// bonuses, other factors 1: 2.2 × 2 = 4.4 per success, 0.11 per tick on average.
				if (((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 5)
						|| (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5)
								&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250)))
						&& (Math.random() < 0.025))) {
					{
						// With both campfire bonuses applying: modifier 5, temperature 150, other
						// factors 1 gives 1 × (1 + 0.25 + 6) = 7.25 per success.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
								+ HighTemperatureModifierTemperatureMultipler
										* (1 + ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier - 4) * 0.25
												+ CampfireLowTemperatureBonus2 + CampfireTemperatureBonus)
										* TemperatureArmorModifier * t2sbalancedtemperaturemodifier;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Cooling mirrors it: with the modifier below 5, or exactly 5 while above 250, a
				// 2.5% roll subtracts LowTempModifier × (0.5 + 2.5 / modifier) / armor factor ×
				// balanced factor. It re-reads the temperature, so at level 5 a heating success
				// that lifts 249 to 250.25 can be followed by cooling in the same call.
				if (((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier < 5)
						|| (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier == 5)
								&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 250)))
						&& (Math.random() < 0.025))) {
					{
						// Example: level 2 with all factors 1 removes 0.5 + 1.25 = 1.75; level 1
						// removes 3, which LowTempModifier 10 (450 or above, m_21230_() 0) turns
						// into 30, and an armor factor of 2.9 cuts to about 10.3.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
								- LowTemperatureModifierOnHighTemperature * (((0.5) + (2.5 / (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier)) / TemperatureArmorModifier) * t2sbalancedtemperaturemodifier;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperature = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 500) {
					{
						double _setval = 500;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sTemperature = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// With the SATIATION rule on and t2sTemperature below 100, four independent rolls each
			// spawn one LOW_TEMPERATURE_PARTICLE_1 through world.m_7106_, 1.5 above y and offset
			// by up to 0.5 into a different x/z quadrant each. Each chance is 0.07 / ((t + 10) /
			// 3) = 0.21 / (t + 10): 0.021 at 0, 0.0021 at 90.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION))
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100)) {
				if (Math.random() < ((0.07) / ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) + 10) / 3))) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_TEMPERATURE_PARTICLE_1.get()), (x + 0.5 * Math.random()), (y + 1.5), (z + 0.5 * Math.random()), 0, 0.05, 0);
				}
				if (Math.random() < ((0.07) / ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) + 10) / 3))) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_TEMPERATURE_PARTICLE_1.get()), (x + (-0.5) * Math.random()), (y + 1.5), (z + 0.5 * Math.random()), 0, 0.05, 0);
				}
				if (Math.random() < ((0.07) / ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) + 10) / 3))) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_TEMPERATURE_PARTICLE_1.get()), (x + 0.5 * Math.random()), (y + 1.5), (z + (-0.5) * Math.random()), 0, 0.05, 0);
				}
				if (Math.random() < ((0.07) / ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) + 10) / 3))) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_TEMPERATURE_PARTICLE_1.get()), (x + (-0.5) * Math.random()), (y + 1.5), (z + (-0.5) * Math.random()), 0, 0.05, 0);
				}
			}
			// The cooldown drops by 1 on a 15% roll when CampfireCheckProcedure.execute is true
			// and a 5% roll otherwise, only while above 0. It runs after the ladder, so a cooldown
			// set this call can already shrink this call. Example: 10 lasts about 200 ticks on
			// average without a campfire and about 67 with one.
			if ((((Math.random() < ((0.15)) && CampfireCheckProcedure.execute(world, x, y, z)) || (Math.random() < ((0.05)) && !CampfireCheckProcedure.execute(world, x, y, z)))
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureModifierChangeCooldown > 0))) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureModifierChangeCooldown
							- 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperatureModifierChangeCooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Outside the guard, so it applies to every entity, spectators and creative players
		// included: while T2SDISABLESPECIALSTATS is on, temperature is pinned to 250 and the
		// modifier to 5 on every call, a pair that neither heating nor cooling would move.
		if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS))) {
			{
				double _setval = 250;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sTemperature = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 5;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.T2STemperatureModifier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// With T2STEMPERATURETEXTINDICATORS on, t2sTemperatureMessageCount works as a stage from 0
		// to 7 that moves at most one step per call. Rising and falling bars differ, so a
		// temperature hovering at one bar does not send a message on every tick. This also runs
		// outside the guard, and stage values outside 0–7 match no branch and never change here.
		if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2STEMPERATURETEXTINDICATORS))) {
			// Stage 0 rises to 1 silently at 175 or more; the message for leaving it is sent only
			// when stage 1 sees 175 or more on the next call. Stage 0 has no falling branch.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 0)
					&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 175)) {
				{
					double _setval = 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sTemperatureMessageCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 1) {
					// From stage 1: at 175 or more go to 2 with a message; at 50 or less send the
					// very-cold line and drop to 0. Example: a jump from 40 to 180 goes 0 → 1 → 2
					// over two calls, with one message.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 175) {
						{
							double _setval = 2;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sTemperatureMessageCount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Chat lines go only where _player.f_19853_.m_5776_() is false; the stage
						// written in the capability changes either way.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("You are no longer very cold, but still feel cold."), false);
					} else {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 50) {
							// The message is sent before the stage is reset to 0; stage 0 then
							// stays quiet until the temperature climbs back to 175.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("You feel very cold."), false);
							{
								double _setval = 0;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sTemperatureMessageCount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 2) {
						// Stage 2 rises to 3 at 200 or more and falls back to 1 at 150 or less;
						// between 150 and 200 it stays and sends nothing.
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 200) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("You are no longer cold, but still feel chilly."), false);
							{
								double _setval = 3;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sTemperatureMessageCount = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 150) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("You feel cold."), false);
								{
									double _setval = 1;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sTemperatureMessageCount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					} else {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 3) {
							// Stage 3 rises to 4 at 250 or more and falls to 2 at 175 or less.
							if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 250) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("You feel warm."), false);
								{
									double _setval = 4;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sTemperatureMessageCount = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 175) {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("You feel chilly."), false);
									{
										double _setval = 2;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureMessageCount = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						} else {
							if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 4) {
								// Stage 4 rises to 5 at 325 or more and falls to 3 at 240 or less,
								// so a dip from 250 to 245 keeps stage 4 without a message.
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 325) {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("You feel heated."), false);
									{
										double _setval = 5;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperatureMessageCount = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 240) {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent("You no longer feel heated, but still feel warm."), false);
										{
											double _setval = 3;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureMessageCount = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							} else {
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 5) {
									// Stage 5 rises to 6 at 375 or more and falls to 4 at 300 or
									// less.
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 375) {
										if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
											_player.m_5661_(new TextComponent("You feel hot."), false);
										{
											double _setval = 6;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperatureMessageCount = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 300) {
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You no longer feel hot, but still feel heated."), false);
											{
												double _setval = 4;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureMessageCount = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
									}
								} else {
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 6) {
										// Stage 6 rises to 7 at 450 or more and falls to 5 at 350
										// or less.
										if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 450) {
											if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
												_player.m_5661_(new TextComponent("You feel very hot."), false);
											{
												double _setval = 7;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.t2sTemperatureMessageCount = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 350) {
												if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
													_player.m_5661_(new TextComponent("You no longer feel very hot, but still feel hot."), false);
												{
													double _setval = 5;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureMessageCount = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
									} else {
										if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperatureMessageCount == 7) {
											// Stage 7 only falls: below 425 it returns to 6
											// without a message, and the next message comes when
											// stage 6 later passes one of its own bars.
											if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 425) {
												{
													double _setval = 6;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.t2sTemperatureMessageCount = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
