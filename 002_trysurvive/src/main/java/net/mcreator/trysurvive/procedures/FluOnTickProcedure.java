/*
 * Decides, for a player, whether a flu ends early and whether the t2sEncefalopatia flag gets set
 * later, reading player variables through PLAYER_VARIABLES_CAPABILITY and world game rules. On a
 * successful recovery roll it awards the all_by_myself_achievement criteria, zeroes
 * t2sFluRemainingCountdown and calls m_21195_ with FLU_EFFECT. For t2sFluLvl3 players near the end
 * of the countdown, it may start a one-shot listener on the Forge event bus that sets the flag
 * after a random delay.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FluOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double healthdivide = 0;
		if (entity instanceof Player) {
			// Sensed temperature must exceed 200; above 350 this gate always passes, otherwise it
			// passes with chance 0.00001 times the temperature, e.g. 300 gives 0.003.
			if ((Math.random() < 0.00001 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature
					|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature > 350)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature > 200) {
				// One more than m_21233_ minus m_21223_, so at least 1 while m_21223_ does not
				// exceed m_21233_; e.g. 20 and 14 give 7, making the next roll seven times less
				// likely.
				healthdivide = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
				// The roll's odds grow with the m_36324_ values and shrink as healthdivide grows;
				// it also needs a 10% roll unless m_21023_ reports IMMUNIZED.
				if (Math.random() < 0.0001 * (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) / 10 + 0.5 + (entity instanceof Player _plr ? _plr.m_36324_().m_38722_() : 0) / 15 + 0.5)
						/ (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get())) : false) ? (entity instanceof LivingEntity _livEnt
								? _livEnt.m_21124_((TrysurviveModMobEffects.FLU_EFFECT.get())).m_19564_()
								: 0) : 0) + 1) * (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get())) : false)
										? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_((TrysurviveModMobEffects.FLU_EFFECT.get())).m_19564_() : 0)
										: 0) + 1))
						/ healthdivide && (Math.random() < 0.1
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.IMMUNIZED.get())) : false))) {
					// Criteria are awarded only when m_8193_ is false; players that are not a
					// ServerPlayer skip the advancement.
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:all_by_myself_achievement"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					{
						double _setval = 0;
						// The reset and its sync both sit inside ifPresent, so an entity without
						// the capability keeps its countdown.
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sFluRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((TrysurviveModMobEffects.FLU_EFFECT.get()));
				}
			}
			// Needs t2sEncefalopatia unset, t2sFluLvl3 set, and a countdown of at most
			// FLUDURATION*20/10, e.g. 800 when the rule is 400; the roll is 0.001*rule*0.01, so a
			// rule of 100 gives 0.001 per call.
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sEncefalopatia
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown <= (world
							.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20 / 10 && (Math.random() < 0.001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE)
						* 0.01)) {
				// Delay is FLUDURATION*20/8 ticks plus a random part of up to that amount; a rule
				// of 400 gives 1000 to under 2000 ticks. The flag stays false until then, so later
				// calls may start more timers.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Taking only the END phase makes each server tick count once.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						boolean _setval = true;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sEncefalopatia = _setval;
							capability.syncPlayerVariables(entity);
						});
						// Unregistering makes the listener one-shot; otherwise run would repeat on
						// every later tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20 / 8 + world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20 * Math.random() / 8));
			}
		}
	}
}
