/*
 * Grows a stored exhaustion count for each non-creative player on every living-entity tick while
 * the EXHAUSTION game rule is on, and randomly deals damage once that count passes fixed
 * thresholds. The event handler passes the ticking entity and its level to execute. Execute turns
 * the flu and fever flags in the player-variables capability into a per-tick increment, writes the
 * new count back with a sync, then reads it again for the damage roll.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExhaustionOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Fires for every living entity, not only players; execute drops the non-players.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the highest flu level and the highest fever level count, so flu level 2 plus fever
		// level 3 adds 1 + 0.25 + 0.35 = 1.6 per tick, and with neither the increment is 1.
		double t2sFluIncreaseExhaustion = 0;
		double t2sFeverIncreaseExhaustion = 0;
		// The checker reads the server-side game mode for a ServerPlayer and the client's player
		// info on the client side, and returns false otherwise, so creative players are skipped.
		if ((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) == false && (entity instanceof Player)
				&& (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION))) {
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3)
				t2sFluIncreaseExhaustion = 0.35;
			else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2)
				t2sFluIncreaseExhaustion = 0.25;
			else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1)
				t2sFluIncreaseExhaustion = 0.15;
			else
				t2sFluIncreaseExhaustion = 0;
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl3)
				t2sFeverIncreaseExhaustion = 0.35;
			else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl2)
				t2sFeverIncreaseExhaustion = 0.25;
			else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl1)
				t2sFeverIncreaseExhaustion = 0.15;
			else
				t2sFeverIncreaseExhaustion = 0;
			// With the AWAKEN effect active the increment lands on only about one tick in ten.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.AWAKEN.get())) || Math.random() < 0.1) {
				{
					// Without the capability, orElse reads a fresh default object and ifPresent
					// skips the write, so such entities never accumulate.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion
							+ 1 * (1 + t2sFluIncreaseExhaustion + t2sFeverIncreaseExhaustion);
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sExhaustion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Each threshold rolls its own random number and the results are ORed, so the odds
			// stack: above 300000 a tick hits if any of the 0.5%, 1% or 5% rolls succeeds, about
			// 6.4%, while between 264000 and 280000 only the 0.5% roll applies; each hit deals 1
			// damage.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 264000d
					&& Math.random() < 0.005
					|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 280000d && Math.random() < 0.01
					|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 300000d && Math.random() < 0.05)
					&& entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("exhaustion").m_19380_(), (float) 1);
		}
	}
}
