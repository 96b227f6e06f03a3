/*
 * Infects any entity that is not a creative-mode player with Scorch. It sets
 * t2sScorchRemainingCountdown to 12000, raises one Scorch level flag chosen at random, and calls
 * m_21195_ with SCORCHED_EFFECT. Creative status comes from a ServerPlayer's f_8941_ game type.
 * When f_19853_.m_5776_() is true, it comes instead from the entry Minecraft holds for the
 * player's profile id.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class InfectScorchCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				// Non-player entities, and players with no matching entry, count as not creative
				// and go on to be infected.
				return false;
			}
		}.checkGamemode(entity)) {
			{
				double _setval = 12000;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sScorchRemainingCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Level 3 needs t2spermanentburns and a 0.35 roll; otherwise a separate 0.45 roll
			// picks level 2, and the rest get level 1. With the flag set, the odds are 35%, about
			// 29% (0.65 × 0.45) and about 36%; without it, 45% and 55%. Flags that are already set
			// stay unchanged.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2spermanentburns && Math.random() < 0.35) {
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sScorchlvl3 = true;
					capability.syncPlayerVariables(entity);
				});
			} else if (Math.random() < 0.45) {
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sScorchlvl2 = true;
					capability.syncPlayerVariables(entity);
				});
			} else {
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sScorchlvl1 = true;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.SCORCHED_EFFECT.get());
		}
	}
}
