/*
 * Runs one tick of a bleeding condition for an entity at x, y, z, in three stages. First, a
 * game-rule-and-health gate plus per-level random rolls may deal 1 point of bleeding damage.
 * Second, a separate roll scaled by the BLEEDING effect's m_19564_ level scatters
 * BLEEDING_PARTICLE drops around the position, with more of them as health falls. Third, a rare
 * roll while the entity has MobEffects.f_19605_ clears the bleeding state. The stages run in that
 * fixed order on every call and share no locals. All state they read or write lives in the
 * BLEEDINGNUMBERMODIFIER game rule, the entity's effects and its PlayerVariables capability, and
 * each random draw is a fresh Math.random() call.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.init.TrysurviveModParticleTypes;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holder for the tick routine with no fields, so each call depends only on its arguments, the
 * world's game rules and the entity's capability and effects.
 */
public class BleedingOnTickProcedure {

	/**
	 * Gate trace, with G the BLEEDINGNUMBERMODIFIER rule read through m_46215_ and H the health
	 * from m_21223_ (-1 for a non-living entity): G<=0 always passes; G=1 passes when H>5, else
	 * with chance 0.25; G=2 needs H>2; G=3 needs H>5, or H>2 plus a 0.25 roll; G>=4 passes when
	 * H<=5, else with chance 0.25. So with G=3 and H=4 the gate passes a quarter of the time,
	 * while a non-living entity passes only at G<=0, at G>=4, or on the G=1 roll.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any rule read, roll, particle or capability change.
		// Non-living entities continue, but every health check then sees -1, and the damage and
		// effect-removal calls are skipped for them.
		if (entity == null)
			return;
		// Bleeding damage is gated by the game rule and the current health, then rolled per bleeding level
		if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.BLEEDINGNUMBERMODIFIER) <= 0
				|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.BLEEDINGNUMBERMODIFIER) == 1 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 5 || Math.random() < 0.25)
				|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.BLEEDINGNUMBERMODIFIER) == 2 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2 || world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.BLEEDINGNUMBERMODIFIER) == 3 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 5 || Math.random() < 0.25 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 2)
				|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.BLEEDINGNUMBERMODIFIER) >= 4 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5 || Math.random() < 0.25)) {
			// Level flags are tested in order 3, 2, 1 through short-circuit ORs, each with its own
			// fresh draws, so an entity carrying several flags gets a further chance at each lower
			// flag when a higher one fails. Per-tick chances: level 3 is 0.005 without
			// DEEP_WOUNDS_EFFECT, otherwise 0.01, or 0.015 with t2sHemophilia; level 2 is 0.004,
			// 0.0075 or 0.0095; level 1 is 0.0025, 0.005 or 0.0065. When the capability is absent,
			// each lookup falls back to a new PlayerVariables, so the flags read are that object's
			// defaults.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl3
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false) && Math.random() < 0.005
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false)
					&& (Math.random() < 0.01 && !entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
					|| Math.random() < 0.015 && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia))
					|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl2
					&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false) && Math.random() < 0.004
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false)
					&& (Math.random() < 0.0075 && !entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
					|| Math.random() < 0.0095 && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia))
					|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBleedingLvl1 && (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false) && Math.random() < 0.0025
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false)
					&& (Math.random() < 0.005 && !entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
					|| Math.random() < 0.0065 && entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia))) {
				// The hit is 1 point from a DamageSource named "bleeding" passed through m_19380_;
				// a non-living entity that passed the rolls takes nothing.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("bleeding").m_19380_(), 1);
			}
		}
		// This stage runs whether or not the damage gate passed. Its chance is 0.015 times
		// (BLEEDING level from m_19564_ plus one), using level 0 when the effect is absent, and
		// t2sHemophilia adds a second independent roll at twice that rate. Example: level 2 gives
		// 0.015*3 = 0.045, and with hemophilia a further 0.03*3 = 0.09 draw if the first misses,
		// about 0.13 combined.
		if (Math.random() < (0.015 * ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TrysurviveModMobEffects.BLEEDING.get()) ? _livEnt0.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_() : 0) + 1))
				|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sHemophilia
				&& Math.random() < (0.03 * ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(TrysurviveModMobEffects.BLEEDING.get()) ? _livEnt0.m_21124_(TrysurviveModMobEffects.BLEEDING.get()).m_19564_() : 0) + 1))) {
			// Each else-if chain picks at most one of eight spots 0.25 blocks out from x and z
			// (four sides, then four corners) at height y, with a downward speed of 0.01. Every
			// branch makes a fresh 0.25 draw, so the first spot is hit with chance 0.25, the
			// second 0.1875, and so on. The chain emits nothing with chance 0.75^8, about 0.10.
			if (Math.random() < 0.25) {
				// Offsets are added to the x, y, z passed in rather than read from the entity, so
				// the caller decides where the drops appear.
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
			}
			// Second of four unconditional chains; together they yield about 3.6 particles on
			// average each time this stage fires.
			if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
			}
			// The chains differ only in their place in the sequence, so changing a spot, the speed
			// or the particle means editing every copy.
			if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
			}
			// Fourth and last chain that runs regardless of health.
			if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
			} else if (Math.random() < 0.25) {
				world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
			}
			// From here each health threshold adds one more chain, and the thresholds stack: H=7
			// adds one (below 10), while H=3 adds three (below 10, 6 and 4), giving seven chains
			// in total. A non-living entity reads -1 and gets all four extra chains.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 10) {
				if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
				}
			}
			// Second extra chain, for health below 6.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 6) {
				if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
				}
			}
			// Third extra chain, for health below 4.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 4) {
				if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
				}
			}
			// Last extra chain, for health below 2, so the entities with the least health get
			// eight chains, about 7.2 particles on average.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 2) {
				if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, z, 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), x, y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z - 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x - 0.25), y, (z + 0.25), 0, -0.01, 0);
				} else if (Math.random() < 0.25) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.BLEEDING_PARTICLE.get()), (x + 0.25), y, (z + 0.25), 0, -0.01, 0);
				}
			}
		}
		// Regeneration may stop the bleeding
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_)
				&& Math.random() < (0.00025 * ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19605_) ? _livEnt1.m_21124_(MobEffects.f_19605_).m_19564_() : 0) + 1))) {
			{
				// Clearing happens only while the entity has MobEffects.f_19605_, with chance
				// 0.00025 times (its m_19564_ level plus one); for example, level 1 gives 0.0005
				// per tick. The countdown is zeroed first. _setval sits in its own block so the
				// lambda captures an effectively final local and the next block can reuse the
				// name.
				double _setval = 0;
				// ifPresent turns both writes into no-ops when the capability is missing, while
				// the BLEEDING effect below is still removed.
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sBleedingRemainingCountdown = _setval;
					// Each write is followed by its own syncPlayerVariables call, so one clear
					// triggers two syncs, one per field.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Progression is reset the same way as the countdown, so both bleeding counters
				// reach 0 before the effect is taken off.
				double _setval = 0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sbleedingprogression = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Removal comes after both capability fields are zeroed and calls m_21195_ with the
			// BLEEDING effect; the enclosing condition already requires a LivingEntity, so this
			// check always holds here.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.BLEEDING.get());
		}
	}
}
