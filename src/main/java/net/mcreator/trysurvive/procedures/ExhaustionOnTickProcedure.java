/*
 * Accumulates a per-player exhaustion value on each living-entity tick, scaling each increment by
 * sickness, flu, fever, a starvation tier and a sleep tier. It then deals occasional damage and
 * sends one-time status messages as the value crosses thresholds. The Forge tick handler forwards
 * to a private execute that does all the work, and a public overload runs the same logic without
 * an event. State lives in the player-variables capability, which is read repeatedly and written
 * through ifPresent followed by syncPlayerVariables. The logic runs only for players outside
 * creative and spectator modes while the EXHAUSTION game rule is on.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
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
public class ExhaustionOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Fires for every living entity on each update, not only players; the Player check inside
		// execute filters out the rest. The entity's f_19853_ field is passed as the world.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	/**
	 * Runs the same logic with a null event, for callers that have no tick event at hand.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity is ignored, so none of the capability lookups below dereference null.
		if (entity == null)
			return;
		// All four factors are recomputed on each call from current state; only the capability
		// fields carry over between ticks.
		double t2sFluIncreaseExhaustion = 0;
		double t2sFeverIncreaseExhaustion = 0;
		double t2sStarvationExhaustionMultiplier = 0;
		double ComfortableSleepMultiplier = 0;
		// Each anonymous object's checkGamemode compares the game type with one mode. On a
		// ServerPlayer it reads f_8941_.m_9290_(). On a Player whose level returns true from
		// m_5776_, it looks the player up by profile id through Minecraft.m_91087_().m_91403_()
		// and treats a missing entry as no match. In every other case it returns false, so such an
		// entity passes both negated checks.
		if (entity instanceof Player && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				return false;
			}
		}.checkGamemode(entity)) && world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION)) {
			// The sleep multiplier is chosen from the exhaustion value before this tick's
			// increment: below 1200 gives 0.35, below 4800 gives 0.5, below 6000 gives 0.9,
			// otherwise 1. With T2SCOMFORTABLESLEEP off it is 1, so with the rule on, low values
			// grow slowest.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SCOMFORTABLESLEEP)) {
				// If the capability is absent, orElse supplies a fresh PlayerVariables, so reads
				// see its default fields while every ifPresent write below is skipped.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 1200) {
					ComfortableSleepMultiplier = 0.35;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 4800) {
					ComfortableSleepMultiplier = 0.5;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 6000) {
					ComfortableSleepMultiplier = 0.9;
				} else {
					ComfortableSleepMultiplier = 1;
				}
			} else {
				ComfortableSleepMultiplier = 1;
			}
			// With APPLYSTARVATION on, the value from m_36324_().m_38702_() picks the multiplier:
			// 3 at 0 or less, stepping down to 1.4 at 6, and 1 above 6. The 0 fallback for
			// non-players cannot occur here because the outer check already requires a Player.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTARVATION)) {
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 0) {
					t2sStarvationExhaustionMultiplier = 3;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 1) {
					t2sStarvationExhaustionMultiplier = 2.6;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 2) {
					t2sStarvationExhaustionMultiplier = 2.2;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
					t2sStarvationExhaustionMultiplier = 2.0;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 4) {
					t2sStarvationExhaustionMultiplier = 1.8;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 5) {
					t2sStarvationExhaustionMultiplier = 1.6;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 6) {
					t2sStarvationExhaustionMultiplier = 1.4;
				} else {
					t2sStarvationExhaustionMultiplier = 1;
				}
			} else {
				t2sStarvationExhaustionMultiplier = 1;
			}
			// Flu levels are separate flags checked from 3 down, so the highest set flag wins:
			// 0.35, 0.25, 0.15, or 0 when none is set. Fever below works the same way, and both
			// bonuses are added together.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3) {
				t2sFluIncreaseExhaustion = 0.35;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2) {
				t2sFluIncreaseExhaustion = 0.25;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1) {
				t2sFluIncreaseExhaustion = 0.15;
			} else {
				t2sFluIncreaseExhaustion = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl3) {
				t2sFeverIncreaseExhaustion = 0.35;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl2) {
				t2sFeverIncreaseExhaustion = 0.25;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl1) {
				t2sFeverIncreaseExhaustion = 0.15;
			} else {
				t2sFeverIncreaseExhaustion = 0;
			}
			// With the AWAKEN effect, the increase happens only when Math.random() is below 0.1,
			// about one tick in ten; without it, the increase runs on every call.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.AWAKEN.get()) : false) && !(Math.random() < 0.1))) {
				// When the entity has FEVER and t2sGlobalSicknessIncrease is at least 1, that
				// value replaces the base of 1 in the sum below.
				if (entity instanceof LivingEntity _livEnt
						&& (_livEnt.m_21023_(TrysurviveModMobEffects.FEVER.get())
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease >= 1)) {
					{
						// Multiplication binds before the addition, so the stored value grows by
						// (base + flu + fever) * starvation * sleep. Example: no fever effect, flu
						// level 2 only, a starvation value of 3 giving 2.0, and exhaustion 2000
						// giving sleep 0.5. The increment is then (1 + 0.25 + 0) * 2.0 * 0.5 =
						// 1.25.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue + 1
								* ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
										+ t2sFluIncreaseExhaustion + t2sFeverIncreaseExhaustion)
								* t2sStarvationExhaustionMultiplier * ComfortableSleepMultiplier;
						// The write and the sync happen together, so the synced copy matches the
						// new value; the lambda captures the effectively final _setval.
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionValue = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Same formula with the base fixed at 1. With no flu or fever, a
						// starvation value above 6 and the sleep rule off, the increment is
						// exactly 1 per call.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue + 1
								* (1 + t2sFluIncreaseExhaustion + t2sFeverIncreaseExhaustion) * t2sStarvationExhaustionMultiplier * ComfortableSleepMultiplier;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionValue = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// The three chance rolls are joined by a short-circuit OR, so a higher band's roll is
			// made only after the lower ones fail. At 290000 the chance per tick is 1 - 0.995 *
			// 0.99, about 1.5%; above 300000 it is 1 - 0.995 * 0.99 * 0.95, about 6.4%.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 264000 && Math.random() < 0.005)
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 280000 && Math.random() < 0.01)
					|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 300000 && Math.random() < 0.05)) {
				// Deals 1 point through m_6469_, using a DamageSource named exhaustion modified by
				// m_19380_.
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("exhaustion").m_19380_(), 1);
			}
			// The message chain tests thresholds from highest to lowest, and
			// t2sExhaustionMessageCount records the highest level already announced, so each
			// message is sent once as the value rises. A branch fires only when its count guard
			// holds; once the count is 11, every branch fails and nothing is sent. If the value
			// jumps straight to 50000 with a count of 0, only the 48000 message is sent and the
			// count becomes 6, skipping the lower messages.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SEXHAUSTIONTEXTINDICATORS)) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 264000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 11) {
					// The message goes out only when the player's level returns false from
					// m_5776_, but the count is updated in either case.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are on a verge of death."), (false));
					{
						// Setting the count to this branch's level stops this message and every
						// lower one from repeating.
						double _setval = 11;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 250000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 10) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are barely living."), (false));
					{
						double _setval = 10;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 200000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 9) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are run-down."), (false));
					{
						double _setval = 9;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 160000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 8) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are very exhausted."), (false));
					{
						double _setval = 8;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 84000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 7) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are overtired."), (false));
					{
						double _setval = 7;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 48000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 6) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are exhausted."), (false));
					{
						double _setval = 6;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 36000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 5) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are weary."), (false));
					{
						double _setval = 5;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 28000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 4) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are sleepy."), (false));
					{
						double _setval = 4;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 22000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 3) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are tired."), (false));
					{
						double _setval = 3;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 16000
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 2) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are out of energy."), (false));
					{
						double _setval = 2;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 1200
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 100
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionMessageCount < 1) {
					// The rested message needs a value strictly between 100 and 1200 and a count
					// of 0. While the rule is on, this code only raises the count, so the message
					// appears at most once until the count returns to 0.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("You are rested."), (false));
					{
						double _setval = 1;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sExhaustionMessageCount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// With the indicator rule off, the count is zeroed and synced on every call.
					// Turning the rule back on therefore restarts the messages from the current
					// value.
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sExhaustionMessageCount = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
