/*
 * Decides whether a victim entity catches rabies from a source entity, and at what strength.
 * Infection needs an Animal source, a passing ImmunizedCheckProcedure, and a victim that is not
 * creative and for which m_21254_ is false. It also needs either the APPLYRABIES rule with a 2.5%
 * roll, or a rabid source and a victim that is an animal, player, villager or of the listed mob
 * type.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RabiesApplyingProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if ((entity == null) || (sourceentity == null))
			return;
		if (!((new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))
				|| ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21254_())))
				&& ((ImmunizedCheckProcedure.execute(entity) && (sourceentity) instanceof Animal)
						&& (((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYRABIES)) && (Math.random() < 0.025))
								|| ((sourceentity instanceof LivingEntity _livEnt35
										&& _livEnt35.m_21023_((TrysurviveModMobEffects.RABIES_EFFECT.get())))
										&& ((((entity)) instanceof Animal) || ((entity instanceof Player)) || (((entity)) instanceof Villager)
												|| (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_6336_() == MobType.f_21643_)) == true)))))) {
			// The strength roll runs up to twice, each passing at 10%, or at 55% when the victim
			// has flu. Amplifier 1 therefore results 19% of the time without flu and about 80%
			// with it (1 - 0.45²). Both strengths last 48000 ticks.
			if ((Math.random() < 0.1) || (((Math.random() < 0.5)
					&& ((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get()))))))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 1));
			} else {
				if ((Math.random() < 0.1) || (((Math.random() < 0.5)
						&& ((entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get()))))))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 1));
				} else {
					// Only reached when both rolls fail.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 0));
				}
			}
		}
	}
}
