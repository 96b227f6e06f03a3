/*
 * Runs two independent fever checks. A non-creative entity without TOTAL_IMMUNITY, for which
 * ImmunizedCheckProcedure returns true, loses twelve vanilla MobEffects. A player at t2sFeverLvl3
 * who is not yet flagged with t2sLymphoma may, on a small roll late in the fever countdown, start
 * a delayed task that sets t2sLymphoma and syncs it.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FeverOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) && !(((entity instanceof LivingEntity _livEnt14) && _livEnt14.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))
				&& ImmunizedCheckProcedure.execute(entity)) {
			// ImmunizedCheckProcedure is reached only after the creative and TOTAL_IMMUNITY tests
			// pass, because && short-circuits.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19603_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19607_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19608_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19616_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19621_);
		}
		// Has a 0.00075 chance per call, and only once t2sFeverRemainingCountdown is at or below
		// FEVERDURATION / 10, for example 120 for a rule of 1200. t2sLymphoma stays false until
		// the delayed run, so further passing rolls during the wait each start another waiter that
		// sets the same flag.
		if (entity instanceof Player
				&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl3
				&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sLymphoma
				&& (Math.random() < 0.00075)
				&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverRemainingCountdown <= ((world.m_6106_().m_5470_())
						.m_46215_(TrysurviveModGameRules.FEVERDURATION) / 10)) {
			{
				// Sets the lymphoma flag after a random delay counted in server ticks
				class FeverOnEffectActiveTickWait {
					/**
					 * Counts END phases only, so it rises by one per server tick.
					 */
					private int ticks = 0;
					/**
					 * Compared with >=, so a zero delay fires on the first END phase.
					 */
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Ticks arrive from the Forge event bus from now until run unregisters the
						// instance.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						boolean hasNewValue = true;
						// Unregistering before the write makes run execute once; the lambda uses
						// the entity captured from the enclosing call.
						MinecraftForge.EVENT_BUS.unregister(this);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sLymphoma = hasNewValue;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				FeverOnEffectActiveTickWait _wtCmd = new FeverOnEffectActiveTickWait();
				// The delay is FEVERDURATION/8 plus a random share of the same amount, cast to
				// int: for 1200 that is 150 to just under 300 ticks.
				_wtCmd.start(world, (int) (((world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.FEVERDURATION) / 8) + (((world.m_6106_().m_5470_())
						.m_46215_(TrysurviveModGameRules.FEVERDURATION) / 8) * Math.random())));
			}
		}
	}
}
