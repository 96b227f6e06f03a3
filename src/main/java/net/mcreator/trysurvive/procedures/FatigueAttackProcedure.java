/*
 * Applies fatigue and exhaustion rules when a non-creative player is the source entity of an
 * attack on any entity. The handler passes the attacked entity, its level and the damage source's
 * entity to execute. Every state change lands on the attacker's player-variables capability,
 * written through ifPresent and followed by a sync. Under the FATIGUE game rule the attack may be
 * cancelled; otherwise stored fatigue is spent and a renewal value is set from the attacker's
 * asthma and pneumonia flags. Under the EXHAUSTION game rule each qualifying attack adds 15 to the
 * attacker's exhaustion value.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FatigueAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// A null source entity is still passed on and stopped by the guard in execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * With no event the cancel branch blocks nothing, so only the capability updates take effect.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only player attackers whose game mode is not creative go further, judged by server game
		// mode or by client player info.
		if ((sourceentity instanceof Player) && (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(sourceentity)) == false) {
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.FATIGUE))) {
				// The cancel chance is 0.4 + 0.02 × multiplier, so a multiplier of 5 gives 0.5 and
				// a multiplier of 30 or more always cancels. The roll happens only while
				// t2sFatigueCheck is set.
				if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck
						&& Math.random() < 0.4 + 0.02
								* (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier) {
					{
						// Cancelling the LivingAttackEvent keeps the attack from landing; this
						// branch changes no fatigue values.
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
						}
					}
				} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 0) {
					{
						// Each uncancelled attack spends 9 × multiplier fatigue, so 50 with
						// multiplier 2 drops to 32. Only the > 0 check above gates the spend, so
						// the result can go below zero.
						double _setval = (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue
								- 9 * (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier;
						sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sFatigue = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// Without asthma or allergic asthma the renewal value is 40, 80, 120 or 160
					// for no pneumonia and levels 1 to 3. With either asthma flag each value is 60
					// higher. The highest pneumonia level flag that is set wins.
					if (!(sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma
							&& !(sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sallergicasthma) {
						if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3) {
							{
								double _setval = 160;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2) {
							{
								double _setval = 120;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1) {
							{
								double _setval = 80;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else {
							{
								double _setval = 40;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					} else {
						if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3) {
							{
								double _setval = 220;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2) {
							{
								double _setval = 180;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else if ((sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1) {
							{
								double _setval = 140;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						} else {
							{
								double _setval = 100;
								sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFatigueRenewalCheck = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
						}
					}
					// The FATIGUE_EFFECT call runs only on this spending path. It is skipped when
					// the attack was cancelled or fatigue was already at or below zero.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(TrysurviveModMobEffects.FATIGUE_EFFECT.get());
				}
			}
			// This block sits outside the FATIGUE check, so it runs even when that rule is off or
			// the attack was just cancelled. t2sExhaustionValue is a different field from the
			// per-tick t2sExhaustion counter.
			if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION))) {
				{
					// Without the capability the default object is read and the write is skipped,
					// so nothing is stored.
					double _setval = (sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue + 15;
					sourceentity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sExhaustionValue = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
