/*
 * Applies necrosis consequences to an entity on each call: random damage and health loss scaled by
 * readings of the NECROSIS_EFFECT instance, removal of other effects by necrosis level, and a
 * chance for players to gain kidney failure in the synced player variables. When the entity lacks
 * the effect, every reading falls back to 0, so each threshold test has to be read with that value
 * in mind. TOTAL_IMMUNITY skips only the first group of steps. The later steps still run: clearing
 * necrosis from listed entity kinds, a one-tick deferred advancement check for non-creative
 * players, and a random cure when f_19605_ is held.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class NecrosisOnTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every step down to the kidney-failure block sits inside this test, so a totally immune
		// entity skips all of them but still reaches the clearing, advancement and cure steps
		// below.
		if (!((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))) {
			if (world.m_46791_() != Difficulty.PEACEFUL) {
				// Reads m_19557_ of the necrosis effect, or 0 without it. Any reading up to 200
				// passes, including that fallback 0, and then 2.5% of calls deal 1 damage from a
				// source named necrosis.
				if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						? _livEnt24.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
						: 0) <= 200 && Math.random() < 0.025) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("necrosis").m_19380_(), 1);
				}
				// The window 10 < m_19557_ <= 40 excludes the fallback 0. Inside it, half of all
				// calls deal 100 damage. For example, a reading of 30 passes and a reading of 41
				// does not.
				if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						? _livEnt2.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
						: 0) <= 40 && (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
								? _livEnt3.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
								: 0) > 10
						&& Math.random() < 0.5) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("necrosis").m_19380_(), 100);
				}
			}
			// Applies to players, villagers and living entities of MobType.f_21643_. The chance
			// per call is health × 0.0025, so 20 health gives 5%. The threshold is 20 − (m_19564_
			// + 1) × 2, which makes a higher level drain at lower health: a level of 0 needs at
			// least 18 health, and a level of 2 needs at least 14.
			if ((entity instanceof Player || entity instanceof Villager
					|| entity instanceof LivingEntity _livEnt6 && _livEnt6.m_6336_() == MobType.f_21643_)
					&& world.m_46791_() != Difficulty.PEACEFUL && Math.random() < (entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21223_() : -1) * 0.0025
					&& (entity instanceof LivingEntity _livEnt14 ? _livEnt14.m_21223_() : -1) >= 20 - ((entity instanceof LivingEntity _livEnt15
							&& _livEnt15.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
									? _livEnt15.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_()
									: 0) + 1) * 2) {
				// Lowers health directly by 1 instead of dealing damage, so no damage source is
				// involved.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21223_() : -1) - 1));
			}
			// The two level tests are cumulative: a level of 2 or more passes both, and strips all
			// four vanilla effects.
			if ((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _livEnt22.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_()
					: 0) >= 1) {
				if (entity instanceof LivingEntity _living)
					_living.m_21195_(MobEffects.f_19596_);
				if (entity instanceof LivingEntity _living)
					_living.m_21195_(MobEffects.f_19603_);
			}
			if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _livEnt24.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_()
					: 0) >= 2) {
				if (entity instanceof LivingEntity _living)
					_living.m_21195_(MobEffects.f_19598_);
				if (entity instanceof LivingEntity _living)
					_living.m_21195_(MobEffects.f_19600_);
			}
			// Uses the same 10–40 window as the 50% damage step above, but with no random roll.
			// Non-player mobs of type f_21643_, villagers and animals take 100 damage on every
			// call in that window, unless they are of type f_21641_ or are golems.
			if ((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _livEnt33.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
					: 0) <= 40 && (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
							? _livEnt34.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
							: 0) > 10
					&& !(entity instanceof Player)
					&& !(entity instanceof LivingEntity _livEnt43 && _livEnt43.m_6336_() == MobType.f_21641_)
					&& !(entity instanceof AbstractGolem)
					&& entity instanceof LivingEntity
					&& ((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_6336_() == MobType.f_21643_) || entity instanceof Villager
							|| entity instanceof Animal)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_6469_(new DamageSource("necrosis").m_19380_(), 100);
			}
			// Needs a player without kidney failure and at least one of three tiers. Each tier
			// pairs a flag with a roll of base × gamerule × 0.01 (0.001, 0.0001 or 0.00001) and a
			// countdown limit of NECROSISDURATION × 20 divided by 2, 5 or 10. With the rule at 100
			// and a duration of 300, level 3 rolls 0.1% and needs a countdown of 3000 or less. A
			// final 0.1% roll, or an m_38702_ value of 10 or less, must also hold.
			if (entity instanceof Player
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sKidneyFailure)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisLvl3
							&& Math.random() < 0.001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE) * 0.01
							&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisRemainingCountdown <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20 / 2
							|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisLvl2
									&& Math.random() < 0.0001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE) * 0.01
									&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisRemainingCountdown <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20
											/ 5
							|| entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisLvl1
									&& Math.random() < 0.00001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.T2SDISEASEBASEDAILMENTSCHANCEINCREASE) * 0.01
									&& entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables()).t2sNecrosisRemainingCountdown <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20
											/ 10)
					&& (Math.random() < 0.001 || ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 10))) {
				{
					boolean _setval = true;
					// Does nothing when the player has no capability. Syncing pushes the new flag
					// to the player.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sKidneyFailure = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Runs regardless of immunity and difficulty, so these kinds never keep necrosis past a
		// call.
		if (entity instanceof AbstractGolem || entity instanceof Blaze || entity instanceof Vex || entity instanceof Ghast || entity instanceof Skeleton || entity instanceof SkeletonHorse
				|| entity instanceof WitherSkeleton || entity instanceof Stray) {
			if (entity instanceof LivingEntity _living)
				_living.m_21195_(TrysurviveModMobEffects.NECROSIS_EFFECT.get());
		}
		// Reads creative mode from the server player's game-mode object on the server, and from
		// the client connection's entry for the player's profile id on the client. Any other case
		// counts as not creative.
		if (entity instanceof Player && !new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _plr)
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity)) {
			// The window 41 < m_19557_ <= 200 is disjoint from the 10–40 damage window. Each call
			// inside it registers a new listener.
			if (world.m_46791_() != Difficulty.PEACEFUL && (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _livEnt64.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
					: 0) <= 200
					&& (entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
							? _livEnt65.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_()
							: 0) > 41) {
				{
					final int _ticks = 1;
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						// Registering on the Forge event bus is what starts the ticking. The
						// listener stays subscribed until run unregisters it.
						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Counts only the END phase, so each server tick adds exactly one.
							// With waitTicks of 1, run fires on the first tick end after
							// registration.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// Grants the advancement only when the player's countdown has reached
							// 1 or less at the moment the delayed check runs.
							if (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())
									.t2sNecrosisRemainingCountdown <= 1) {
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:near_death_experience_achievement"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									// award every criterion still missing
									if (!_ap.m_8193_()) {
										// Awarding each criterion that is still missing completes
										// the advancement.
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Unregisters whether or not the advancement was granted, so each
							// listener fires once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, _ticks);
				}
			}
		}
		// Gives 0.75% per call to an entity carrying f_19605_ that reaches this step. It then
		// zeroes a player's countdown and removes both necrosis and f_19605_, so the cure also
		// uses up that effect.
		if (entity instanceof LivingEntity _livEnt72
				&& (_livEnt72.m_21023_(MobEffects.f_19605_) && Math.random() < 0.0075 * 1 * 1)) {
			if (entity instanceof Player) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNecrosisRemainingCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof LivingEntity _living)
				_living.m_21195_(TrysurviveModMobEffects.NECROSIS_EFFECT.get());
			if (entity instanceof LivingEntity _living)
				_living.m_21195_(MobEffects.f_19605_);
		}
	}
}
