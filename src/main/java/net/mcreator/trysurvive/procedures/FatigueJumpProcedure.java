/*
 * Reacts to each living entity's jump and, for non-creative players, applies the mod's fatigue and
 * exhaustion rules, both gated by game rules. Fatigue either gives the player a downward vector in
 * place of the jump or spends fatigue points, and exhaustion then rises by 20 regardless of which
 * fatigue branch ran. All values are read from and written to the player-variables capability, and
 * each write is synced.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FatigueJumpProcedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		// Passes the jumping entity's level as the world, so game rules are read from the level
		// where the jump happens.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	/**
	 * Entry point without an event; the event is not used by the logic below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the special-stats rule is true, nothing at all happens on a jump.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS) == false) {
			// On the server the game mode comes from the ServerPlayer, and on a client it comes
			// from the connection's entry for that player's profile id; any other case counts as
			// not creative.
			if (entity instanceof Player && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						// A missing player entry counts as not creative.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.FATIGUE)) {
					// The chance grows with the multiplier, so a multiplier of 5 gives 0.4 + 0.02
					// * 5 = 0.5. Without the capability, default PlayerVariables values are read.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sFatigueCheck && Math.random() < 0.4 + 0.02
									* (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier) {
						// This branch leaves fatigue unchanged.
						entity.m_20256_(new Vec3(0, -0.1, 0));
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sFatigue > 0) {
						{
							// With fatigue 30 and multiplier 5 the result is 30 - 28 = 2. It is
							// not clamped, so it can go below zero.
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue
									- 5.6 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigue = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Copies the current renewal value into the renewal check field.
							double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewal;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(TrysurviveModMobEffects.FATIGUE_EFFECT.get());
					}
				}
				// Runs even when the jump was given the downward vector, adding 20 per jump.
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION)) {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue + 20;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionValue = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
