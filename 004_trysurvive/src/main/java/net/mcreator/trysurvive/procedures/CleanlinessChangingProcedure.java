/*
 * Adjusts t2sCleanliness for non-creative players on every living-entity update. A hyperhidrosis
 * multiplier from t2sTemperature and an animal multiplier from nearby Animal entities are worked
 * out first. Then, while cleanliness lies in [0, 500], a 25% roll raises it when m_20071_() is
 * true, or a 0.15% roll lowers it by an amount chosen from tags at the player's block position.
 * Reads fall back to a fresh PlayerVariables when the capability is absent, and each write goes
 * through ifPresent followed by syncPlayerVariables.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CleanlinessChangingProcedure {
	/**
	 * Fires for every living entity, not just players; the player and game-mode filter is applied
	 * inside execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(),
				event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double CleanlinessAnimals = 0;
		double HyperhydrosisIncrease = 0;
		// checkGamemode is true only for creative players, read from the server player's game mode
		// or, on the client side, from the client's player info looked up by profile id; a missing
		// info entry counts as not creative.
		if (entity instanceof Player && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))) {
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2sHyperhidrosis == true) {
				// At a temperature of 500 or above the factor is 1.5, and below that it is 1 +
				// temperature * 0.001, so 200 gives 1.2 and -100 gives 0.9; without the flag it is
				// 1.
				HyperhydrosisIncrease = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature >= 500
								? 1.5
								: 1 + entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature * 0.001;
			} else {
				HyperhydrosisIncrease = 1;
			}
			// An Animal in the box around (x, y, z) sets the factor to 3, which triples losses and
			// cuts gains to a third.
			if (!world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty()) {
				CleanlinessAnimals = 3;
			} else {
				CleanlinessAnimals = 1;
			}
			// Outside [0, 500] neither branch runs, so a value pushed past a bound is no longer
			// changed here.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness <= 500
					&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness >= 0)) {
				if (entity.m_20071_()) {
					if (Math.random() < 0.25) {
						// The gain is CLEANLINESSINCREASE * 0.01 divided by the animal factor,
						// with no hyperhidrosis term: a rule value of 100 gives +1 alone or about
						// +0.33 beside an animal.
						double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness + (1 / CleanlinessAnimals)
										* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE) * 0.01;
						// The write is a no-op without the capability, and syncing follows each
						// change.
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TrysurviveModVariables.PlayerVariables) capability).t2sCleanliness = _setval;
							((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				} else if (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(TrysurviveModMobEffects.SOAPY.get()))) {
					// Reached when m_20071_() is false and m_21023_ is false for SOAPY; about one
					// update in 667 then takes a loss.
					if (Math.random() < 0.0015) {
						if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(
								TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_nether")))) {
							// The loss is factor * animal * CLEANLINESSINCREASE * 0.01 *
							// hyperhidrosis, with a factor of 3 under is_nether: a rule value of
							// 100, an animal nearby and hyperhidrosis 1.2 give 3 * 3 * 1 * 1.2 =
							// 10.8.
							double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness - 3 * CleanlinessAnimals
											* world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE) * 0.01
											* HyperhydrosisIncrease;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TrysurviveModVariables.PlayerVariables) capability).t2sCleanliness = _setval;
								((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						} else {
							// Elsewhere the factor is 1, or 2.5 where the hot or
							// has_structure/swamp_hut tag matches.
							if (!(world.m_204166_(new BlockPos(x, y, z))
									.m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:hot")))
									|| world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_,
											new ResourceLocation("minecraft:has_structure/swamp_hut"))))) {
								double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness - 1 * CleanlinessAnimals
												* world.m_6106_().m_5470_()
														.m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE)
												* 0.01 * HyperhydrosisIncrease;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TrysurviveModVariables.PlayerVariables) capability).t2sCleanliness = _setval;
									((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							} else {
								double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables()).t2sCleanliness - 2.5 * CleanlinessAnimals
												* world.m_6106_().m_5470_()
														.m_46215_(TrysurviveModGameRules.CLEANLINESSINCREASE)
												* 0.01 * HyperhydrosisIncrease;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((TrysurviveModVariables.PlayerVariables) capability).t2sCleanliness = _setval;
									((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
