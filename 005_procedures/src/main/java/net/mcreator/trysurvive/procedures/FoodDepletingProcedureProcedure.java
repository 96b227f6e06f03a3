/*
 * Gives each non-creative player a random chance per call to lower their counter by one. It then
 * applies a timed effect once that counter falls to or below a game-rule threshold.
 * FOODDEPLETINGVALUE scales the chance, PARASITES_EFFECT adds a second roll, and APPLYHUNGER with
 * HUNGERDURATION controls the effect.
 */
package net.mcreator.trysurvive.procedures;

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

public class FoodDepletingProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The anonymous checker reads the server player's game type, or on the client the
		// player-info lookup; any other entity counts as not creative.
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
			// With FOODDEPLETINGVALUE 2 the first roll passes 5% of the time; the second counts
			// only under parasites, at 0.1 times (0.33 × (amplifier+1) + 0.67), so amplifier 0
			// gives 10%.
			if (Math.random() < 0.03d + 0.01d * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE)
					|| (Math.random() < (0.06d + 0.02d * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE))
							* (0.33d * ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
									? (_livEnt17.m_21124_(TrysurviveModMobEffects.PARASITES_EFFECT.get()).m_19564_())
									: 0) + 1)
							+ 0.67d) && entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()))) {
				// A rule of zero stops all lowering, and a counter at zero is left alone so it
				// never goes negative.
				if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE) != 0
						&& (entity instanceof Player _plr22 ? _plr22.m_36324_().m_38702_() : 0) > 0) {
					// Parasites always allow the decrement; otherwise SatiationReductionProcedure
					// decides while SATIATION is on, and with it off the decrement always happens.
					if ((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get())
							|| (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION) ? SatiationReductionProcedure.execute(entity) : false)
							|| !(world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION)))
							&& entity instanceof Player _player)
						_player.m_36324_().m_38705_(((entity instanceof Player _plr40 ? _plr40.m_36324_().m_38702_() : 0) - 1));
				}
			}
			// APPLYHUNGER outside 1 to 20 disables the effect; an active f_19612_ is not
			// reapplied, so its timer is not restarted each call.
			if (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) > 0
					&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) <= 20
					&& (entity instanceof Player _plr42 ? _plr42.m_36324_().m_38702_() : 0) <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER)
					&& !(entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21023_(MobEffects.f_19612_))) {
				// HUNGERDURATION counts seconds, turned into 20 ticks each.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 20 * (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.HUNGERDURATION)), 0));
			}
		}
	}
}
