/*
 * On each living-entity update, non-creative players may lose food at random and may get the
 * f_19612_ effect when their food is low. A drain of one point happens only if FOODDEPLETINGVALUE
 * is non-zero and food is above zero. It also needs PARASITES_EFFECT, the SATIATION rule being
 * off, or SatiationReductionProcedure approving this call. A separate APPLYHUNGER rule, from 1 to
 * 20, sets the food threshold for a 10 percent f_19612_ roll lasting 20 times HUNGERDURATION
 * ticks.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
public class FoodDepletingProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		Entity entity = event.getEntityLiving();
		// Every living entity reaches execute, and non-players are filtered out inside it.
		execute(event, entity.f_19853_, entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// FoodValueTrigger holds the food value read before any roll, and the drain writes that
		// value minus one.
		double FoodValueTrigger = 0;
		if (entity instanceof Player) {
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity) == false)) {
				FoodValueTrigger = (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0);
				// With SATIATION on, SatiationReductionProcedure makes drains rarer the fuller the
				// player is. Parasites bypass that check.
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE) != 0 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 0
						&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT))
								|| ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION) && SatiationReductionProcedure.execute(entity))
										|| (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION))))) {
					// The base chance is 0.0003 plus 0.0001 per rule point, and parasites add a
					// second roll at twice that. With the rule at 5, the chances are 0.0008, plus
					// 0.0016 for a player with parasites.
					if ((Math.random() < (0.0003 + (0.0001 * (double) world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE)))
							|| (Math.random() < (0.0006 + (0.0002 * (double) world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE)))
									&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT))))
							&& entity instanceof Player _player)
						_player.m_36324_().m_38705_((int) (FoodValueTrigger - 1));
				}
				// The rule must be between 1 and 20 to act, and food equal to it still counts. For
				// example, rule 6 with food 6 qualifies.
				if ((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) > 0 && world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) <= 20)
						&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER)) {
					// An f_19612_ effect that is already running is left to run out rather than
					// being refreshed.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19612_))) {
						if (Math.random() < 0.1) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 20 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION), 0));
						}
					}
				}
			}
		}
	}
}
