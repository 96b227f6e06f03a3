/*
 * Applies rabies symptoms on each tick of the effect, or removes the effect when total immunity is
 * present. Non-creative players may lose food at very low health and, on hard difficulty, take
 * small hits while their food level trails their health. Animals hop at random late in the effect
 * and take a 200-point hit in its last 50 ticks. Every non-animal, players included, may hop and
 * swing a hand, depending on the amplifier.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RabiesOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_((TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((TrysurviveModMobEffects.RABIES_EFFECT.get()));
		} else {
			// Only non-creative players pass, since the final test also requires a Player.
			if ((((entity instanceof Player) ? true
					: (((entity)) instanceof Villager) ? true
							: (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_6336_() == MobType.f_21643_)) == true))
					&& !(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)))
					&& (((entity)) instanceof Player)) {
				// At a 0.1% chance per tick, and only while health is below both max health and 1,
				// the food level drops by one.
				if (Math.random() < 0.001) {
					if (((entity instanceof LivingEntity _livEnt25 ? _livEnt25.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt29
							? _livEnt29.m_21233_()
							: -1))
							&& ((1 > (entity instanceof LivingEntity _livEnt33 ? _livEnt33.m_21223_() : -1)))) {
						if (entity instanceof Player _player) {
							_player.m_36324_().m_38705_(((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1));
						}
					}
				}
				// On hard difficulty, at a 0.05% chance per tick, a 1-point armor-bypassing hit
				// lands when food + 4 is below health, e.g. food 10 with health 15.
				if ((world.m_46791_() == Difficulty.HARD && Math.random() < 0.0005)) {
					if (((((entity instanceof Player _plr45 ? _plr45.m_36324_().m_38702_() : 0)) + 4) < (entity instanceof LivingEntity _livEnt50
							? _livEnt50.m_21223_()
							: -1))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("rabies").m_19380_(), 1);
					}
				}
			}
			// Hops need a 5% roll and fewer than 600 remaining ticks. The new vector replaces the
			// current motion, picked at 25%, about 18.8%, 14.1% and 42.2%.
			if ((((entity)) instanceof Animal)) {
				// Rabid animals jump around erratically and die shortly before the effect ends
				if (Math.random() < 0.05
						&& ((entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_((TrysurviveModMobEffects.RABIES_EFFECT.get())))
								? _livEnt56.m_21124_((TrysurviveModMobEffects.RABIES_EFFECT.get())).m_19557_()
								: 0) < 600) {
					if (Math.random() < 0.25) {
						entity.m_20256_(new Vec3(0, 0.2, 0.2));
					} else {
						if (Math.random() < 0.25) {
							entity.m_20256_(new Vec3(0.2, 0.2, 0.2));
						} else {
							if (Math.random() < 0.25) {
								entity.m_20256_(new Vec3(0.2, 0.2, 0));
							} else {
								entity.m_20256_(new Vec3(-0.2, 0.2, -0.2));
							}
						}
					}
				} else {
					// Reached when the hop roll fails or 600 or more ticks remain; a missing
					// effect reads as 0 remaining ticks.
					if (((entity instanceof LivingEntity _livEnt115 && _livEnt115.m_21023_((TrysurviveModMobEffects.RABIES_EFFECT.get())))
							? _livEnt115.m_21124_((TrysurviveModMobEffects.RABIES_EFFECT.get())).m_19557_()
							: 0) < 50) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("rabies").m_19380_(), 200);
					}
				}
			} else {
				// Fires when m_20071_ is true or a coin flip passes, then at 5% for amplifier 1 or
				// 15% for amplifier 2 or more. Amplifier 0, or no effect at all, never triggers
				// it.
				if (((((entity.m_20071_())) || (Math.random() < 0.5))
						&& (((((entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_((TrysurviveModMobEffects.RABIES_EFFECT.get())))
								? _livEnt70.m_21124_((TrysurviveModMobEffects.RABIES_EFFECT.get())).m_19564_()
								: 0) == 1) && (Math.random() < 0.05))
								|| ((((entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_((TrysurviveModMobEffects.RABIES_EFFECT.get())))
										? _livEnt77.m_21124_((TrysurviveModMobEffects.RABIES_EFFECT.get())).m_19564_()
										: 0) >= 2) && (Math.random() < 0.15))))) {
					{
						// Same replace-motion hop as for animals, but with a different set of four
						// directions.
						if (Math.random() < 0.25) {
							entity.m_20256_(new Vec3(0, 0.2, 0.2));
						} else {
							if (Math.random() < 0.25) {
								entity.m_20256_(new Vec3(0.2, 0.2, 0));
							} else {
								if (Math.random() < 0.25) {
									entity.m_20256_(new Vec3(-0.2, 0.2, 0));
								} else {
									entity.m_20256_(new Vec3(0, 0.2, -0.2));
								}
							}
						}
					}
					{
						// After the hop, the main or off hand swings with equal odds.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity)
								((LivingEntity) _entity).m_21011_(InteractionHand.MAIN_HAND, true);
						} else {
							if (entity instanceof LivingEntity _entity)
								((LivingEntity) _entity).m_21011_(InteractionHand.OFF_HAND, true);
						}
					}
				}
			}
		}
	}
}
