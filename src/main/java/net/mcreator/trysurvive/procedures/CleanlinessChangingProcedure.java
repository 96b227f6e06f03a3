/*
 * Each time a player tick ends, this updates the player's stored cleanliness value and shows
 * particles when it is low. It first builds a modifier from several factors: the maintenance rule,
 * hyperhidrosis with temperature, nearby animals, bleeding and wound flags, the biome, and the
 * CLEANLINESSINCREASE rule. It then clamps cleanliness to 0..500. Next, on a random roll, it
 * either raises cleanliness by an amount inversely proportional to the modifier or lowers it in
 * proportion to the modifier. Every read falls back to a fresh PlayerVariables, while every write
 * goes through ifPresent and then syncs.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CleanlinessChangingProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the update runs once per tick event instead of once
		// per phase. The player's level and three coordinates become world, x, y and z for the
		// animal search, the biome lookup and the particle positions.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, and the body never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step dereferences the entity, so a null entity ends the call with no effect.
		if (entity == null)
			return;
		double CleanlinessAnimals = 0;
		double HyperhydrosisIncrease = 0;
		double CleanlinessModifier = 0;
		double BleedingIncrease = 0;
		double MaintenanceOfCleanlinessIncrease = 0;
		double BiomeAffectCleanliness = 0;
		// All work is skipped when the T2SDISABLESPECIALSTATS rule is on or the entity is in
		// spectator or creative mode. Each anonymous checkGamemode reads the mode from a
		// ServerPlayer directly. For another Player, when that level flag holds, it uses the
		// client connection's player-info entry for the profile id. A missing entry, or any
		// non-player entity, counts as not being in that mode.
		if (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS) && (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				} else {
					return false;
				}
			}
		}.checkGamemode(entity) && !new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				} else {
					return false;
				}
			}
		}.checkGamemode(entity))) {
			// With the maintenance rule on and cleanliness above 400, the modifier is quartered.
			// Because the increase step divides by the modifier and the decrease step multiplies
			// by it, this makes gains four times larger and losses four times smaller.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.MAINTENANCEOFCLEANLINESS)) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness > 400) {
					MaintenanceOfCleanlinessIncrease = 0.25;
				} else {
					MaintenanceOfCleanlinessIncrease = 1;
				}
			} else {
				MaintenanceOfCleanlinessIncrease = 1;
			}
			// Temperature at or above 500 gives a flat 1.5; below that the bonus is temperature ×
			// 0.0025. For example, 400 gives 1.0, while 499 gives about 1.25.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHyperhidrosis) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 500) {
					HyperhydrosisIncrease = 1.5;
				} else {
					HyperhydrosisIncrease = 0 + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature * 0.0025;
				}
			} else {
				HyperhydrosisIncrease = 0;
			}
			// Any Animal inside the box built from (x, y, z) with sizes 1, 1, 1 adds a flat 2,
			// whatever the number of animals.
			if (!world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
				CleanlinessAnimals = 2;
			} else {
				CleanlinessAnimals = 0;
			}
			// The highest bleeding level sets the base (1.2, 0.8 or 0.4). If the effect is present
			// but no level flag is set, the base stays 0. The deepest wound level then scales it
			// by 2, 1.6 or 1.3, and hemophilia doubles it. For example, level 2 with wound level 1
			// and hemophilia gives 0.8 × 1.3 × 2 = 2.08.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.BLEEDING.get())) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sBleedingLvl3) {
					BleedingIncrease = 1.2;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sBleedingLvl2) {
					BleedingIncrease = 0.8;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sBleedingLvl1) {
					BleedingIncrease = 0.4;
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDeepWoundsLvl3) {
					BleedingIncrease = BleedingIncrease * 2;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDeepWoundsLvl2) {
					BleedingIncrease = BleedingIncrease * 1.6;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDeepWoundsLvl1) {
					BleedingIncrease = BleedingIncrease * 1.3;
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia) {
					BleedingIncrease = BleedingIncrease * 2;
				}
			} else {
				BleedingIncrease = 0;
			}
			// The nether tag is checked first and wins with 3. The hot tag or the swamp-hut
			// structure tag gives 2.5, and any other biome gives 1.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))) {
				BiomeAffectCleanliness = 3;
			} else {
				if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:hot")))
						|| world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:has_structure/swamp_hut")))) {
					BiomeAffectCleanliness = 2.5;
				} else {
					BiomeAffectCleanliness = 1;
				}
			}
			// The factors are combined as the sum of the additive bonuses, times the biome and
			// maintenance factors, times the rule value / 100. For example, an animal nearby in
			// the nether, maintenance quartering, and a rule of 100 give (1+2) × 3 × 0.25 × 1 =
			// 2.25. With no bonuses, biome 1 and maintenance 1, the modifier equals the rule /
			// 100.
			CleanlinessModifier = (1 + CleanlinessAnimals + HyperhydrosisIncrease + BleedingIncrease) * BiomeAffectCleanliness * MaintenanceOfCleanlinessIncrease
					* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE) * 0.01;
			// The value is clamped to 0..500 before any change, so the step below starts from an
			// in-range value whenever the capability is present.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness > 500) {
				{
					double _setval = 500;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sCleanliness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sCleanliness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// After the clamp, the ≤500 test always passes when the capability is present. So the
			// m_20071_ result alone picks between the gain branch and the loss branch.
			if (entity.m_20071_()
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness <= 500) {
				// A 25% roll adds (1 / modifier) × rule / 100, and the non-zero test avoids
				// dividing by zero, for example when the rule is 0. With a rule of 100 and no
				// bonuses, the modifier is 1 and each success adds 1. With a rule of 200, the
				// modifier is 2 and the gain is still (1/2) × 2 = 1.
				if (Math.random() < 0.25 && CleanlinessModifier != 0) {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 1 / CleanlinessModifier
								* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE) * 0.01;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sCleanliness = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Loss happens only while cleanliness is at least 0 and the SOAPY effect is
				// absent. On a 1.5% roll it subtracts 0.1 × modifier × rule / 100. The rule
				// therefore enters twice: with no bonuses, a rule of 200 gives 0.1 × 2 × 2 = 0.4.
				// A value just above 0 can drop slightly below 0 here and is clamped on a later
				// tick.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness >= 0 && !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.SOAPY.get()))) {
					if (Math.random() < 0.015) {
						{
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness - 0.1 * CleanlinessModifier
									* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE) * 0.01;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sCleanliness = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Particles appear only when the CLEANLINESSPARTICLES rule is on and cleanliness is
			// below 100. Each of the four rolls succeeds with 0.45/(c+20) + 0.05/((c+20)/20),
			// which equals 1.45/(c+20). That is 0.0725 at c = 0 and 0.0145 at c = 80, so dirtier
			// players emit more.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.CLEANLINESSPARTICLES)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 100) {
				if (Math.random() < 0.45 / ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20)
						+ 0.05 / (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20) / 20)) {
					// Each of the four spawns sits one block above y and is offset up to 0.35 in a
					// different x/z quadrant. Its horizontal velocity signs match that quadrant's
					// offset signs, so the particles drift outward from the player.
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_CLEANLINESS_PARTICLE.get()), x + 0.35 * Math.random(), y + 1, z + 0.35 * Math.random(), 0.1 * Math.random(),
							0.1 * Math.random(), 0.1 * Math.random());
				}
				if (Math.random() < 0.45 / ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20)
						+ 0.05 / (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20) / 20)) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_CLEANLINESS_PARTICLE.get()), x - 0.35 * Math.random(), y + 1, z + 0.35 * Math.random(), -0.1 * Math.random(),
							0.1 * Math.random(), 0.1 * Math.random());
				}
				if (Math.random() < 0.45 / ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20)
						+ 0.05 / (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20) / 20)) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_CLEANLINESS_PARTICLE.get()), x + 0.35 * Math.random(), y + 1, z - 0.35 * Math.random(), 0.1 * Math.random(),
							0.1 * Math.random(), -0.1 * Math.random());
				}
				if (Math.random() < 0.45 / ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20)
						+ 0.05 / (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness + 20) / 20)) {
					world.m_7106_((SimpleParticleType) (TrysurviveModParticleTypes.LOW_CLEANLINESS_PARTICLE.get()), x - 0.35 * Math.random(), y + 1, z - 0.35 * Math.random(), -0.1 * Math.random(),
							0.1 * Math.random(), -0.1 * Math.random());
				}
			}
		}
	}
}
