/*
 * Runs one bleeding update for an entity, reading wound flags from the player-variables capability
 * to decide on random damage, falling blood particles and a chance of clearing the bleeding.
 * Bleeding level, deep-wound level, hemophilia, the share of health left and a plaster each give a
 * factor, and their product is the per-call chance of 1 point of damage. The particle burst reuses
 * the plaster gate and adds extra bursts at low health. Last, and independently of the plaster,
 * active regeneration may reset the bleeding counters, remove the effect and optionally tell the
 * player.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.init.TrysurviveModParticleTypes;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds a single static entry point and no state, so every value it uses is read fresh from the
 * entity, world and capability on each call.
 */
public class BleedingOnTickProcedure {
	/**
	 * The x, y, z arguments are used only as the centre of the particle offsets; damage and the
	 * regeneration check work on the entity alone. A null entity returns at once, before any world
	 * access.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These five factors start at zero but are read only inside the plaster gate, where every
		// branch assigns each of them before the damage roll multiplies them together.
		double DeepWoundDamageMultiplier = 0;
		double HemophiliaDamageMultiplier = 0;
		double BleedingLevelDamageValue = 0;
		double MissingHealthDamageMultiplier = 0;
		double AloePlasterMultiplier = 0;
		// a plaster stops bleeding except for a 1% chance per tick
		if ((Math.random() < 0.01) || !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingPlasterPrevention)) {
			// calculate damage
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl3) {
				// Bleeding lvl3 = strong bleeding
				BleedingLevelDamageValue = 0.0025d;
			} else {
				// The checks run from strongest to weakest, so a stronger flag wins when several
				// are set. Level 1 and the no-flag default both give 0.00083, so in practice only
				// levels 2 and 3 change the base chance.
				if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl2) {
					// Bleeding lvl2 == moderate bleeding
					BleedingLevelDamageValue = 0.0015d;
				} else {
					if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl1) {
						// Bleeding lvl1 == light bleeding
						BleedingLevelDamageValue = 0.00083d;
					} else {
						// not specified bleeding lvl = defaulting to light bleeding
						BleedingLevelDamageValue = 0.00083d;
					}
				}
			}
			// Same order as the bleeding levels, with level 3 checked first. An entity with no
			// deep-wound flag keeps the neutral factor 1.0, so the product is unchanged.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sDeepWoundsLvl3) {
				// deep wounds lvl 3 (+75% damage)
				DeepWoundDamageMultiplier = 1.75d;
			} else {
				if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sDeepWoundsLvl2) {
					// deep wounds lvl 2 (+50% damage)
					DeepWoundDamageMultiplier = 1.5d;
				} else {
					if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sDeepWoundsLvl1) {
						// deep wounds lvl 1 (+25% damage)
						DeepWoundDamageMultiplier = 1.25d;
					} else {
						// no deep wounds (no extra damage)
						DeepWoundDamageMultiplier = 1.0d;
					}
				}
			}
			// This hemophilia factor applies on top of the higher health factors that hemophilia
			// also selects below, so the flag raises the chance twice.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia) {
				// hemophilia increases bleeding damage by 35%
				HemophiliaDamageMultiplier = 1.35d;
			} else {
				HemophiliaDamageMultiplier = 1.0d;
			}
			// Health is compared with fractions of max health from the lowest band upward, so the
			// first band that matches wins. Example: max 20 and health 4 fails the 2.0 test but
			// passes 20/4 = 5, which gives 0.25, or 0.5 with hemophilia.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 10) {
				// below 10% of max health = strongly reduced damage chance
				// check for hemophilia
				if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia) {
					// With hemophilia the low-health cut is weaker. Combined with the 1.35 factor,
					// 1.35 × 0.35 ≈ 0.47 of the full chance remains, against 0.1 without it.
					MissingHealthDamageMultiplier = 0.35d;
				} else {
					MissingHealthDamageMultiplier = 0.1d;
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 4) {
					// below 25% of max health = reduced damage chance
					if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia) {
						MissingHealthDamageMultiplier = 0.5d;
					} else {
						MissingHealthDamageMultiplier = 0.25d;
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? (float) _livEnt.m_21233_() : -1) / 2) {
						// below 50% of max health = slightly reduced damage chance
						if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia) {
							MissingHealthDamageMultiplier = 0.75d;
						} else {
							MissingHealthDamageMultiplier = 0.5d;
						}
					} else {
						// at least 50% of max health = no change
						MissingHealthDamageMultiplier = 1.0d;
					}
				}
			}
			// check if aloe plaster is applied
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingPlasterPrevention) {
				// plaster means 99% less damage
				AloePlasterMultiplier = 0.01d;
			} else {
				// no plaster, so no multiplier
				AloePlasterMultiplier = 1.0d;
			}
			// deal damage to entity if hit by chance
			if (world.m_46791_() != Difficulty.PEACEFUL) {
				// The roll passes when a uniform value falls below the product. Example: level 3
				// with deep wounds 3, hemophilia and at least half health gives 0.0025 × 1.75 ×
				// 1.35 × 1.0 × 1.0 ≈ 0.0059, roughly once in 170 calls. With a plaster, the outer
				// 1% gate and the 0.01 factor together cut the chance ten-thousandfold.
				if (Math.random() < BleedingLevelDamageValue * DeepWoundDamageMultiplier * HemophiliaDamageMultiplier * MissingHealthDamageMultiplier * AloePlasterMultiplier) {
					// Only living entities take the 1 point of damage, dealt through a new
					// DamageSource named "bleeding" with its extra flag call applied. Other
					// entities still go through the rolls above.
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("bleeding").m_19380_(), (float) 1);
				}
			}
			// play particles
			if (((Math.random() < 0.01) || !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingPlasterPrevention))
					&& ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.BLEEDINGPARTICLES))
							&& ((Math.random() < 0.015 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.BLEEDING.get())) ? _livEnt.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_() : 0) + 1))
									|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
											&& Math.random() < 0.03 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.BLEEDING.get())) ? _livEnt.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_() : 0) + 1))))) {
				// Each cascade tries eight spots around the centre in a fixed order, each with a
				// 25% roll, and stops at the first success, so it places at most one particle. A
				// cascade places nothing with chance 0.75^8 ≈ 0.10, and the first spot (x − 0.25)
				// is the most likely at 25%, then 18.75% for the next, and so on. All particles
				// drift down at −0.01 on the y axis.
				if (Math.random() < 0.25) {
					world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
				} else {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the second of four cascades that always run once the particle gate
				// passes, so a burst places between zero and four particles before any low-health
				// extras.
				if (Math.random() < 0.25) {
					world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
				} else {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the third of the four unconditional cascades, identical in spots and
				// odds to the first.
				if (Math.random() < 0.25) {
					world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
				} else {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the fourth unconditional cascade. Any further particles depend only on
				// the health thresholds that follow.
				if (Math.random() < 0.25) {
					world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
				} else {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
											}
										}
									}
								}
							}
						}
					}
				}
				// The health thresholds here are absolute values, not fractions of max health, and
				// each is tested on its own. At health 3, the tests below 10, below 6 and below 4
				// all pass, adding three cascades to the base four, for up to seven particles.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 10) {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
											} else {
												if (Math.random() < 0.25) {
													world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the extra cascade for health below 6. It adds to the one for below 10
				// and does not replace it.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 6) {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
											} else {
												if (Math.random() < 0.25) {
													world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// This is the extra cascade for health below 4, stacked on the two above.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 4) {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
											} else {
												if (Math.random() < 0.25) {
													world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Below 2 health all four extra cascades run, so a burst can place up to eight
				// particles.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 2) {
					if (Math.random() < 0.25) {
						world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z, 0, -0.01, 0);
					} else {
						if (Math.random() < 0.25) {
							world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z, 0, -0.01, 0);
						} else {
							if (Math.random() < 0.25) {
								world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z - 0.25, 0, -0.01, 0);
							} else {
								if (Math.random() < 0.25) {
									world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x, y, z + 0.25, 0, -0.01, 0);
								} else {
									if (Math.random() < 0.25) {
										world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z - 0.25, 0, -0.01, 0);
									} else {
										if (Math.random() < 0.25) {
											world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z - 0.25, 0, -0.01, 0);
										} else {
											if (Math.random() < 0.25) {
												world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x - 0.25, y, z + 0.25, 0, -0.01, 0);
											} else {
												if (Math.random() < 0.25) {
													world.m_7106_(TrysurviveModParticleTypes.BLEEDING_PARTICLE.get(), x + 0.25, y, z + 0.25, 0, -0.01, 0);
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
		// This check sits outside the plaster gate, so it runs on every call while regeneration is
		// active. The chance is 0.005 divided by (bleeding amplifier + 1) and then multiplied by
		// (regeneration amplifier + 1), since Java evaluates left to right. Example: bleeding
		// amplifier 1 with regeneration amplifier 2 gives 0.005 / 2 × 3 = 0.0075. With no bleeding
		// effect the divisor is 1.
		if ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(MobEffects.f_19605_)) && Math
				.random() < 0.005 / (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(TrysurviveModMobEffects.BLEEDING.get())) ? _livEnt26.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_() : 0) + 1) * ((
						(entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MobEffects.f_19605_)) ? _livEnt30.m_21124_(MobEffects.f_19605_).m_19564_() : 0) + 1)) {
			{
				// The progression value is reset to zero and synced at once. An entity without the
				// capability skips this silently.
				double _setval = (double) 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sbleedingprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The remaining countdown is reset separately and synced again, so the capability
				// is sent twice per clearing.
				double _setval = (double) 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sBleedingRemainingCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect removal is separate from the capability fields, so both the stored
			// counters and the active effect end up cleared.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.BLEEDING.get());
			// The message is shown only when that game rule is on and the entity is a player. The
			// clearing itself happens whatever the rule.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT))) {
				if (entity instanceof Player) {
					Player _player = (Player) entity;
					// The text goes only to the player object on the logical server, so a call
					// made on the client clears the same state but shows nothing.
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Bleeding Removed by Regeneration."), false);
				}
			}
		}
	}
}
