/*
 * Gives an entity Fever for 3600 ticks at a random amplifier. Creative players are skipped, and
 * ImmunizedCheckProcedure must return true. An entity that already has the flu effect gets much
 * better odds of a higher amplifier. The creative test uses the ServerPlayer's game mode, or on a
 * client-side level the player-info entry for the profile id.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class InfectFeverCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))) {
			// No effect is given unless this check returns true.
			if (ImmunizedCheckProcedure.execute(entity)) {
				// Each roll is independent. With flu, amplifier 2 has chance 0.1 + 0.9 × 0.5 =
				// 0.55, against 0.1 without flu.
				if (Math.random() < 0.1 || (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 2));
				} else if (Math.random() < 0.25 || (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 1));
				} else {
					// Amplifier 0 is the fallback: chance 0.675 without flu, about 0.084 with it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FEVER.get(), 3600, 0));
				}
			}
		}
	}
}
