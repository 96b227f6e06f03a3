/*
 * Runs one tick of the stroke condition for an entity at a position. A random roll scaled by the
 * stroke effect's m_19564_ value, plus world checks, decides whether to apply or clear vanilla
 * effects and deal damage on HARD difficulty. For players it may also change the m_36324_ value.
 * For players with t2sStrokeLvl3 set, it may schedule a WaitTask that counts server ticks and
 * later sets t2sBrainNeoplasm in the synced player variables.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StrokeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The chance per call is (stroke m_19564_ value + 1) * 0.015, with 0 used when the entity
		// is not living or lacks the stroke effect: value 0 gives 1.5% and value 2 gives 4.5%. The
		// && chain short-circuits, so the biome-tag, m_46861_, level-data and m_46461_ checks run
		// only after the roll passes; the body also requires the world to be a Level.
		if (Math.random() < ((((entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get())) ? _livEnt69.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) + 1) * 0.015)
				&& world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_overworld")))
				&& world.m_46861_(new BlockPos(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && world instanceof Level _level && _level.m_46461_()) {
			// Adds f_19604_ for 200 ticks only when the entity lacks it, so an existing instance
			// is left as it is.
			if ((!(entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(MobEffects.f_19604_))) && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
			// This is a separate roll of (value + 1) * 0.1, e.g. 10% at value 0 and 30% at value
			// 2, and damage is dealt only on HARD difficulty.
			if (Math.random() < ((((entity instanceof LivingEntity _livEnt85 && _livEnt85.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get())) ? _livEnt85.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) + 1) * 0.1)
					&& world.m_46791_() == Difficulty.HARD) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_((new DamageSource("stroke")).m_19380_(), 1);
			}
			// On HARD and without f_19615_, a stroke value of 1 gives 40 ticks and 2 or more gives
			// 120. A value of 0, including no stroke effect at all, gives nothing.
			if ((!(entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MobEffects.f_19615_))) && world.m_46791_() == Difficulty.HARD) {
				if ((((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get())) ? _livEnt13.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) == 1)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, false, false));
				} else if ((((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get())) ? _livEnt20.m_21124_(TrysurviveModMobEffects.STROKE_EFFECT.get()).m_19564_() : 0) >= 2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 0, false, false));
				}
			}
			// Without FLU_EFFECT, f_19604_ and f_19597_ are removed once their m_19557_ drops to 1
			// or below. An absent effect reads as 0, so the removal call is made then too.
			if (!(entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))) {
				if (((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(MobEffects.f_19604_)) ? _livEnt31.m_21124_(MobEffects.f_19604_).m_19557_() : 0) <= 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19604_);
				}
				if (((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(MobEffects.f_19597_)) ? _livEnt38.m_21124_(MobEffects.f_19597_).m_19557_() : 0) <= 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19597_);
				}
			}
			// Unlike the two checks above, f_19615_ is cleared regardless of FLU_EFFECT, using the
			// same threshold of 1.
			if (((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(MobEffects.f_19615_)) ? _livEnt41.m_21124_(MobEffects.f_19615_).m_19557_() : 0) <= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
			}
			if (entity instanceof Player) {
				// Two independent 0.1% rolls apply here. The first lowers the m_38722_ value by 1
				// when it is at least 1. Only when that branch is not taken does the second roll
				// decide between adding and clearing f_19610_.
				if (Math.random() < 0.001 && (entity instanceof Player _plrCldRem41 ? _plrCldRem41.m_36324_().m_38722_() : 0) >= 1) {
					if (entity instanceof Player _player)
						_player.m_36324_()
								.m_38717_(((entity instanceof Player _plrCldRem45 ? _plrCldRem45.m_36324_().m_38722_() : 0)) - 1);
				} else if (Math.random() < 0.001) {
					// f_19610_ is added for 200 ticks when m_38722_ is 1 or less and the effect is
					// absent; otherwise it is removed once its m_19557_ is 1 or below.
					if ((entity instanceof Player _plrCldRem50 ? _plrCldRem50.m_36324_().m_38722_() : 0) <= 1 && (!(entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(MobEffects.f_19610_)))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, false));
					} else {
						if (((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(MobEffects.f_19610_)) ? _livEnt65.m_21124_(MobEffects.f_19610_).m_19557_() : 0) <= 1) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19610_);
						}
					}
				}
				// Each read falls back to a fresh PlayerVariables when the capability is absent.
				// The countdown is compared with STROKEDURATION / 10 in integer division, so a
				// rule value of 1000 needs t2sStrokeRemainingCountdown of 100 or less. The check
				// also needs t2sStrokeLvl3 set, t2sBrainNeoplasm clear and a 0.1% roll.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sStrokeLvl3) && (!entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sBrainNeoplasm)
						&& (Math.random() < 0.001 && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sStrokeRemainingCountdown <= world.m_6106_().m_5470_()
								.m_46215_(TrysurviveModGameRules.STROKEDURATION) / 10))) {
					{
						// This local class captures entity; each instance registers itself on the
						// Forge bus and acts once after its delay.
						class WaitTask {
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								this.world = world;
								MinecraftForge.EVENT_BUS.register(this);
							}

							/**
							 * Only END-phase server ticks are counted, so each server tick adds
							 * exactly one.
							 */
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// Unregistering first stops further tick callbacks, so each task
								// sets the flag once.
								MinecraftForge.EVENT_BUS.unregister(this);
								boolean brainNeoplasm = true;
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									{
										boolean _setval = brainNeoplasm;
										capability.t2sBrainNeoplasm = _setval;
										capability.syncPlayerVariables(entity);
									}
								});
							}
						}
						WaitTask waitTask = new WaitTask();
						// The delay is STROKEDURATION / 8 plus that same integer times
						// Math.random(), truncated to int. A rule value of 800 gives 100 plus
						// something below 100, i.e. 100 to 199 ticks.
						waitTask.start(world, (int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) / 8 + world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) / 8 * Math.random()));
					}
				}
			}
		}
	}
}
