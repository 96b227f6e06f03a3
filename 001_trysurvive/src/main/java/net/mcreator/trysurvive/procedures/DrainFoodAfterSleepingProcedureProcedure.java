/*
 * Reacts to a player getting into a bed by cutting their food value. It only acts when the
 * DRAINFOODAFTERSLEEPING game rule is on and the player is not in creative mode. The bed event
 * handler and the public two-argument overload both run the private execute. That method picks how
 * much to subtract from the current food value and whether m_46461_ holds for the level.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DrainFoodAfterSleepingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// The private body never reads the event, so a direct call with null behaves the same as
		// the bed event.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The anonymous checker reports creative mode. On the server it asks the ServerPlayer's
		// game mode. On the client side it looks up the player's entry by profile id, and a
		// missing entry counts as not creative. Any other entity counts as not creative.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) == false && entity instanceof Player && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)) {
			// The smaller drain applies when food is already 6 or less, or when m_46461_ is true
			// for the level. Otherwise 6 is taken.
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 6)
					|| (world instanceof Level _level && _level.m_46461_())) {
				// Example: food 5 becomes 2, and food 10 under m_46461_ becomes 7.
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 3);
				} else if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 2) || ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 1)) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
				}
			} else {
				// Reached only with food above 6, so subtracting 6 leaves at least 1: 7 becomes 1
				// and 20 becomes 14.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 6);
			}
		}
	}
}
