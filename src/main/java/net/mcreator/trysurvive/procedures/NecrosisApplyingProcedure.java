/*
 * Gives an attacked entity the mod's necrosis effect when the attack source is a zombie, or a
 * spider if the SPIDERSAPPLYNECROSIS rule allows it. The event handler passes the entity, its
 * level and the result of the source's m_7639_ to the private execute. That method applies the
 * gating checks and then rolls an amplifier from 0 to 2, with higher levels more likely when the
 * target has the flu effect.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NecrosisApplyingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The negation covers both the creative test and the m_21254_ check, so either one blocks
		// the effect. The target must also lack necrosis already and pass ImmunizedCheckProcedure.
		// NECROSISAPPLYINGCHANCE works as a percentage: a value of 30 needs Math.random() below
		// 0.3, and 100 always applies. Zero, negative values and values above 100 never apply.
		if (!(new Object() {
			// A server player is judged by the game mode in f_8941_. On a level where m_5776_ is
			// true, a player is looked up through the client by the id from m_36316_, and a
			// missing entry counts as not creative. Non-players return false.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
							.m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) || (entity instanceof LivingEntity _entity && _entity.m_21254_()))
				&& (sourceentity instanceof Zombie || sourceentity instanceof Spider && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SPIDERSAPPLYNECROSIS)) && !(entity instanceof LivingEntity _entity
				&& _entity.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()))
				&& world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYNECROSIS) && ImmunizedCheckProcedure.execute(entity)
				&& (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISAPPLYINGCHANCE) > 0
						&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISAPPLYINGCHANCE) < 100
						&& Math.random() < (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISAPPLYINGCHANCE) * 0.01)
						|| world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISAPPLYINGCHANCE) == 100)) {
			// Amplifier 2 needs a 50% roll on a flu-affected target or a separate 10% roll. That
			// gives 10% without flu and 0.5 + 0.5 × 0.1 = 55% with it.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.5
					|| Math.random() < 0.1) {
				// NECROSISDURATION is multiplied by 20, so a rule of 30 gives 600.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(),
							world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20, 2));
			} else {
				// This branch runs only after the first roll failed. Overall, amplifier 1 has 0.9
				// × 0.25 = 22.5% without flu, and 0.45 × (0.75 + 0.25 × 0.25) ≈ 36.6% with flu.
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) && Math.random() < 0.75
						|| Math.random() < 0.25) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(),
								world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20, 1));
				} else {
					// Amplifier 0 takes the remaining 67.5% without flu, and about 8.4% with it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NECROSIS_EFFECT.get(),
								world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20, 0));
				}
			}
		}
	}
}
