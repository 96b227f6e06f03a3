/*
 * Runs once per call for one entity and drives the necrosis effect. It can clear the effect, and
 * deal damage as the effect's remaining duration runs low. It can also schedule a one-tick-later
 * check that grants an advancement to a server player who no longer has the effect, slowly lower
 * health toward a floor set by the amplifier, and strip vanilla effects at higher amplifiers. Each
 * step re-reads the effect, so a removal early in the call changes what later steps see. All odds
 * come from Math.random per call, so real rates scale with how often execute is invoked.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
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
		// Operator precedence groups this as (f_19605_ present and a 0.75% roll) or TOTAL_IMMUNITY
		// present, so immunity clears necrosis on every call while f_19605_ clears it only
		// occasionally.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19605_) && Math.random() < 0.0075
				|| entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(TrysurviveModMobEffects.NECROSIS_EFFECT.get());
		}
		// Damage and the advancement timer only run on NORMAL or HARD difficulty; on EASY or
		// PEACEFUL only the health and effect-stripping steps below apply.
		if (world.m_46791_() == Difficulty.HARD || world.m_46791_() == Difficulty.NORMAL) {
			// checkGamemode reads the game mode from the server player, or on the client from the
			// connection's player info, where missing info counts as not creative; any other
			// entity gives false.
			if (!((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
								.m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) || (entity instanceof LivingEntity _entity && _entity.m_21023_(TrysurviveModMobEffects.TOTAL_IMMUNITY.get())))) {
				// Remaining duration reads as 0 without the effect, so the 200-tick bound always
				// passes then; each call has a 2.5% chance of 1 damage.
				if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_() : 0) <= 200 && Math.random() < 0.025) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("necrosis").m_19380_(), 1f);
				}
				// Unlike the check above, this one also requires the effect to be present, so a
				// missing effect's 0 duration cannot trigger the 100-damage hit; with 40 ticks or
				// fewer left, each call has a 50% chance.
				if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_() : 0) <= 40
						&& entity instanceof LivingEntity _nec && _nec.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
						&& Math.random() < 0.5) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("necrosis").m_19380_(), 100);
				}
			}
			// Remaining duration between 42 and 200 ticks inclusive starts the delayed check; near
			// the end of the effect this fires on many consecutive calls, each registering its own
			// listener.
			if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_() : 0) <= 200
					&& (entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19557_() : 0) > 41) {
				{
					final Entity _fent = entity;
					// One tick later, grant the advancement if the player no longer has necrosis
					new Object() {
						// ticks counts server ticks since registration; waitTicks is a float
						// compared against that int count.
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
							// ServerTickEvent fires for both START and END phases, so counting
							// only END advances ticks once per server tick; with waitTicks 1, run
							// happens at the first END.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							// The test uses the entity captured at scheduling time, so it sees
							// whatever effects it holds one tick later.
							if (!(_fent instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()))) {
								if (_fent instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:near_death_experience_achievement"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									// Each remaining criterion is awarded only while the
									// advancement is incomplete, so repeated runs after completion
									// do nothing.
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Unregistering here makes each listener run once; without it run
							// would repeat on every later tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 1);
				}
			}
		}
		// Only players, villagers and entities of MobType f_21643_ qualify, with chance of health
		// × 0.0025 per call, e.g. 20 health gives 5%.
		if (((entity instanceof Player || entity instanceof Villager || entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21643_)
				&& Math.random() < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) * 0.0025)) {
			// Health drops by 1 only while it is at least 20 − (amplifier + 1) × 2, so amplifier 0
			// stops at 18 and amplifier 2 at 14; without the effect the floor is 18.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 20 - ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
					? _livEnt.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_() : 0) + 1) * 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 1));
			}
		}
		// Amplifier 1 and up removes f_19596_ and f_19603_ each call.
		if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
				? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_() : 0) >= 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19603_);
		}
		// Amplifier 2 and up also removes f_19598_ and f_19600_, on top of the removals above.
		if ((entity instanceof LivingEntity _de && _de.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())
				? _de.m_21124_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()).m_19564_() : 0) >= 2) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
		}
	}
}
