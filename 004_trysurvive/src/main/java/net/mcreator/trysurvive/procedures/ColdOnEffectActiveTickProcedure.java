/*
 * Runs the COLD effect logic for non-creative players through their capability fields. While
 * t2sTemperature is at most 0, it may call m_6469_ with a 'flucold' DamageSource and amount 1, on
 * rolls tied to the cold-level flags. The t2scoldhealing counter falls by one per call when the
 * player is warm near a campfire and climbs back toward 1200 otherwise; reaching 0 ends the bout
 * and resets the counter. At cold level 3 a rare roll schedules t2sLymphoma to be set after a
 * random delay counted in server ticks.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ColdOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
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
			// Each cold-level flag has its own Math.random draw, so the chances add up:
			// t2sColdLvl3 alone gives 0.0025 per call, and all three give about 0.004.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature <= 0 && (Math.random() < 0.0025
							&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables()).t2sColdLvl3
							|| Math.random() < 0.001 && entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables()).t2sColdLvl2
							|| Math.random() < 0.0005 && entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables()).t2sColdLvl1)
					&& entity instanceof LivingEntity _entity) {
				_entity.m_6469_(new DamageSource("flucold").m_19380_(), 1);
			}
			// Recovery needs a temperature of at least 250 and a passing CampfireCheckProcedure;
			// starting from 1200, it takes 1200 such calls.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature >= 250
					&& CampfireCheckProcedure.execute(world, x, y, z)) {
				{
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2scoldhealing - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TrysurviveModVariables.PlayerVariables) capability).t2scoldhealing = _setval;
						((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			} else if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2scoldhealing < 1200
					&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sTemperature < 250
					&& !CampfireCheckProcedure.execute(world, x, y, z)) {
				{
					// The counter rises only when both conditions fail and it is below 1200, so it
					// never passes 1200; when just one condition holds, the counter stays put.
					double _setval = entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2scoldhealing + 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TrysurviveModVariables.PlayerVariables) capability).t2scoldhealing = _setval;
						((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// At 0 the countdown is zeroed, m_21195_ is called with COLD, and the counter goes
			// back to 1200 so this block does not fire again on the next call.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2scoldhealing <= 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TrysurviveModVariables.PlayerVariables) capability).t2sColdRemainingCountdown = _setval;
						((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(TrysurviveModMobEffects.COLD.get());
				{
					double _setval = 1200;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TrysurviveModVariables.PlayerVariables) capability).t2scoldhealing = _setval;
						((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// Scheduling needs t2sColdLvl3, no t2sLymphoma, a 0.00075 roll and a countdown below
			// COLDDURATION / 10, which is 600 when COLDDURATION is 6000.
			if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables()).t2sColdLvl3
					&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sLymphoma != true
					&& Math.random() < 0.00075 && entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables()).t2sColdRemainingCountdown < world
									.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.COLDDURATION) / 10) {
				// Waits the given number of server ticks, then marks the player as having lymphoma
				class DelayedLymphomaTask {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						this.world = world;
						MinecraftForge.EVENT_BUS.register(this);
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase adds exactly one per server tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Unregistering first makes the task fire only once; it writes to the
						// entity captured from the call that created it.
						MinecraftForge.EVENT_BUS.unregister(this);
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TrysurviveModVariables.PlayerVariables) capability).t2sLymphoma = _setval;
							((TrysurviveModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}

				// The delay is COLDDURATION / 8 plus a random part of the same size, cast to int:
				// with 6000 it falls between 750 and 1499 ticks.
				new DelayedLymphomaTask().start(world, (int) (world.m_6106_().m_5470_()
						.m_46215_(TrysurviveModGameRules.COLDDURATION) / 8
						+ world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.COLDDURATION) / 8 * Math.random()));
			}
		}
	}
}
