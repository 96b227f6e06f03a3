/*
 * Listens for attacks on living entities and may schedule a delayed rabies infection on the entity
 * that was attacked. onEntityAttacked passes the attacked entity, its level and the entity taken
 * from the damage source into execute. execute checks a game rule, the target's game mode,
 * ImmunizedCheckProcedure and the attacker's type and effects. If every check passes, an anonymous
 * object registers itself on the Forge event bus, counts server ticks, applies the effect when its
 * wait ends and then unregisters.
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
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RabiesApplyingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; the checks in the private overload use only the
	 * level and the two entities.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Damage that has no source entity stops here, so it never spreads infection.
		if (entity == null || sourceentity == null)
			return;
		// The game rule must be on, the target must not be creative, ImmunizedCheckProcedure must
		// return true and the attacker must be an Animal. Then one of two things must hold: a 1%
		// roll passes for an attacker whose type is not f_21642_, or a rabid attacker hits an
		// animal, player, villager or f_21643_-type target.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYRABIES) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				// On the client side, a player-list lookup that returns null counts as not
				// creative.
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))
				&& !(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21254_()) && (ImmunizedCheckProcedure.execute(entity) && sourceentity instanceof Animal)
				&& (Math.random() < 0.01 && !(sourceentity instanceof LivingEntity _livEnt22 && _livEnt22.m_6336_() == MobType.f_21642_)
						|| (entity instanceof Animal || entity instanceof Player || entity instanceof Villager
								|| entity instanceof LivingEntity _livEnt25 && _livEnt25.m_6336_() == MobType.f_21643_) && sourceentity instanceof LivingEntity _livEnt27
								&& _livEnt27.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get()))) {
			// The infection takes hold after a random delay of 300 to 1200 ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				// For example, a random value of 0.5 gives a wait of 300 + 900 × 0.5 = 750 ticks.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase advances the counter once per server tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// A target that already has rabies when the wait ends is left unchanged.
					if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get()))) {
						// Each roll succeeds with chance 0.1 without flu, or 0.1 + 0.9 × 0.5 =
						// 0.55 with flu. Two rolls give amplifier 1 with chance 0.19 without flu,
						// or about 0.80 with it.
						if (Math.random() < 0.1 || (Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt7
								&& _livEnt7.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 1));
						} else if (Math.random() < 0.1 || (Math.random() < 0.5 && (entity instanceof LivingEntity _livEnt9
								&& _livEnt9.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get())))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 1));
						} else {
							// If both rolls fail, the target is still infected, at amplifier 0;
							// the duration is 48000 ticks in every case.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.RABIES_EFFECT.get(), 48000, 0));
						}
					}
					// Unregistering after the single run stops further tick callbacks, so each
					// scheduled infection fires once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (300 + (1200 - 300) * Math.random()));
		}
	}
}
