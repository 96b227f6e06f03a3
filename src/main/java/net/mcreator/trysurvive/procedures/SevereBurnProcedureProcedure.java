package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Per-tick burn handling for non-creative players: scorch levels and severe burn damage.
 */
@Mod.EventBusSubscriber
public class SevereBurnProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Inside the Player check the type clause always holds, so only m_6060_() decides.
				if ((entity.m_6060_()) && ((entity instanceof Player) || (entity instanceof Villager) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() : MobType.f_21640_) == MobType.f_21643_))) {
					// NETHER_PROTECTION blocks both scorch and severe burns from being applied.
					if (!((entity instanceof LivingEntity _livEntity && _livEntity.m_21023_(TrysurviveModMobEffects.NETHER_PROTECTION.get())))) {
						// The 0.75% roll comes before the game rule check. The rule only decides
						// whether a passed roll takes effect.
						if (Math.random() < 0.0075) {
							if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSCORCH)) {
								// An existing SCORCHED_EFFECT blocks a new level and a countdown
								// reset.
								if (!((entity instanceof LivingEntity _livEntity && _livEntity.m_21023_(TrysurviveModMobEffects.SCORCHED_EFFECT.get())))) {
									{
										double _setval = 12000;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sScorchRemainingCountdown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// Level 3 needs an active severe burn countdown. If that
									// fails, a fresh 25% roll picks level 2, else level 1. Older
									// level flags stay set until the reset below.
									if (Math.random() < 0.1 && (entity
											.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new TrysurviveModVariables.PlayerVariables()))
											.t2sSevereBurnsRemainingCountdown > 0) {
										{
											boolean _setval = true;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sScorchlvl3 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else if (Math.random() < 0.25) {
										{
											boolean _setval = true;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sScorchlvl2 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										{
											boolean _setval = true;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sScorchlvl1 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
						}
						// The new value replaces any remaining countdown instead of adding to it.
						if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSEVEREBURN)) {
							if (Math.random() < 0.0025) {
								if (world.m_46791_() == Difficulty.HARD) {
									{
										double _setval = 10;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sSevereBurnsRemainingCountdown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else if (world.m_46791_() == Difficulty.NORMAL) {
									{
										double _setval = 6;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sSevereBurnsRemainingCountdown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									{
										double _setval = 3;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sSevereBurnsRemainingCountdown = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new TrysurviveModVariables.PlayerVariables()))
						.t2sSevereBurnsRemainingCountdown > 0) {
					// Each success costs 1 countdown and deals 1 damage. A HARD countdown of 10
					// means 10 hits, about 133 ticks apart on average (1 / 0.0075).
					if (Math.random() < 0.0075) {
						if (!((entity instanceof LivingEntity _livEntity && _livEntity.m_21023_(TrysurviveModMobEffects.NETHER_PROTECTION.get())))) {
							// While m_20069_() holds, neither the countdown nor health drops.
							if (!entity.m_20069_()) {
								{
									double _setval = (entity
											.getCapability(
													TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sSevereBurnsRemainingCountdown
											- 1;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sSevereBurnsRemainingCountdown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_6469_(new DamageSource("scorch").m_19380_(), 1);
							}
						}
					}
				}
			}
			// This sits outside the creative check, so the flags clear for creative players too,
			// every tick the countdown is <= 0.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sScorchRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sScorchlvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sScorchlvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sScorchlvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
