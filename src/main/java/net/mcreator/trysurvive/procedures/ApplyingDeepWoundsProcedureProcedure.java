/*
 * Runs whenever a living entity is attacked and, for a player who is not in creative mode while
 * the deep-wounds game rule is on, may raise that player's stored deep-wounds progression. The
 * event handler forwards to a private method that checks game mode and game rules, then health,
 * chance and the player's stored variables. It writes the new progression into the player
 * capability and syncs it. It posts a chat message only when the admin-display game rule is also
 * enabled.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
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
public class ApplyingDeepWoundsProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity's own level is passed as the world, so game-rule lookups use the level
			// where the attack happened.
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; the null event is never read below.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A server player is checked against its server-side game mode, while a client-side player
		// is looked up in the client connection's player info. A missing entry counts as not
		// creative, so creative players are never affected.
		if (!new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (ent instanceof Player _player && _player.f_19853_.m_5776_())
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) && (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYDEEPWOUNDS))) {
			// Below half health there is a chance for deep wounds to progress
			if ((((entity instanceof LivingEntity _livEnt23) ? _livEnt23.m_21233_() : -1) / 2) > ((entity instanceof LivingEntity _livEnt26) ? _livEnt26.m_21223_() : -1) && entity instanceof Player
					&& Math.random() < 0.5
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sdeepwoundsprogression < world
							.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDeepWoundsRemainingCountdown <= 0) {
				{
					// The new value is the old progression plus 50 to just under 100, e.g. 30
					// becomes somewhere between 80 and 130, so one step can pass the required
					// threshold.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sdeepwoundsprogression + 50
							+ 50 * Math.random();
					// If the capability is absent, nothing is written or synced.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sdeepwoundsprogression = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT)) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Deep Wounds Progressed"), false);
				}
			}
		}
	}
}
