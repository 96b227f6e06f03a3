/*
 * Runs once per player tick, at the end phase, to advance per-player counters and to check a
 * series of independent conditions. Each condition ends by passing every criterion of one mod
 * advancement to m_135988_, but only when the player's AdvancementProgress does not yet report
 * m_8193_. State lives in two places: per-player fields reached through
 * PLAYER_VARIABLES_CAPABILITY, each write followed by syncPlayerVariables, and a shared flag in
 * MapVariables. Once one player passes the patient_zero check, every later player skips it while
 * that flag stays set. The checks run top to bottom in a fixed order: play-time tiers,
 * patient_zero, disease_tester, bu_ggy_food, then sun_son.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModItems;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeBasedAchievementsProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both a START and an END phase each tick; keeping only END makes
		// every counter below move by exactly one step per tick rather than two.
		if (event.phase == TickEvent.Phase.END) {
			// The player's f_19853_ serves as the world, and the player's own coordinates feed the
			// block position used by the sun_son test at the end.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same checks as the tick handler, with
	 * a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every completion guard below yields false unless the entity is a ServerPlayer in a
	 * ServerLevel, so for any other entity the negated guard lets a block's condition through,
	 * while the criteria loops inside still need a ServerPlayer to do anything.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// play time counter, one per player tick
		{
			// Reads use orElse with a fresh PlayerVariables, so an entity without the capability
			// sees that object's defaults, while the write goes through ifPresent and is dropped
			// for such an entity; computing _setval first gives the lambda an effectively final
			// value to capture.
			double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STimeSpentInGame + 1;
			entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.T2STimeSpentInGame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The three play-time tiers form one if/else-if chain, so at most one tier runs per tick
		// and a higher tier is tested only when every tier before it fails. For example, with the
		// counter at 950000 and camper not yet reported done, the camper branch is taken; once
		// camper's guard turns true, the predator test (950000 > 900000) passes on a later tick.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).T2STimeSpentInGame > 180000
				&& !((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:camper_achievement"))).m_8193_() : false))) {
			// The ServerPlayer test is repeated because the guard above can let a non-server
			// entity through; the advancement is only touched for a server player.
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:camper_achievement")));
				// Re-checking m_8193_ on the fetched progress keeps the criteria loop from running
				// on an advancement that already reports done.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:camper_achievement")), criteria);
				}
			}
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).T2STimeSpentInGame > 900000
				&& !((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:predator_achievement"))).m_8193_() : false))) {
			// Same steps as the camper branch, for predator_achievement, reached only when the
			// camper condition failed.
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:predator_achievement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:predator_achievement")), criteria);
				}
			}
		} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).T2STimeSpentInGame > 1800000
				&& !((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel
						? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:top_of_the_food_chain_achievement"))).m_8193_()
						: false))) {
			// With the counter above 1800000 both lower thresholds also hold, so this branch is
			// reached only after the camper and predator guards both report done on a server
			// player.
			if (entity instanceof ServerPlayer _player) {
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:top_of_the_food_chain_achievement")));
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:top_of_the_food_chain_achievement")), criteria);
				}
			}
		}
		// The patient_zero check runs only when world.m_6907_() holds more than one entry.
		if (world.m_6907_().size() > 1) {
			// The advancement guard is per player, but patientzeroglobaltest comes from
			// MapVariables.get(world) and is shared, so one player setting it closes this branch
			// for all players using that world data.
			if ((!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:patient_zero_achievement"))).m_8193_() : false)))
					&& !(TrysurviveModVariables.MapVariables.get(world).patientzeroglobaltest)) {
				// Any one of seven mod effects is enough: FLU_EFFECT, NECROSIS_EFFECT,
				// PARASITES_EFFECT, PNEUMONIA_EFFECT, STROKE_EFFECT, COLD or FEVER; an entity that
				// is not a LivingEntity yields false for each and skips the block.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) : false)
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()) : false)
								|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) : false)
										|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.PNEUMONIA_EFFECT.get()) : false)
												|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.STROKE_EFFECT.get()) : false)
														|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.COLD.get()) : false)
																|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.FEVER.get()) : false)))))))))) {
					if (entity instanceof ServerPlayer _player) {
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:patient_zero_achievement")));
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:patient_zero_achievement")), criteria);
						}
					}
					{
						// The shared flag is set whether or not the criteria loop above ran, and
						// syncData follows the change, just as every per-player write is followed
						// by syncPlayerVariables.
						TrysurviveModVariables.MapVariables _vars = TrysurviveModVariables.MapVariables.get(world);
						_vars.patientzeroglobaltest = true;
						_vars.syncData(world);
					}
				}
			}
		}
		// The inner condition needs FluNeverHappened, parasitesneverhappened, strokeneverhappened,
		// necrosisneverhappened and rabiesneverhappened all false and t2sPatientZeroBugcheck true;
		// without the capability every field comes from a new PlayerVariables.
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:disease_tester_achievement"))).m_8193_() : false))) {
			if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).FluNeverHappened
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).parasitesneverhappened
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).strokeneverhappened
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).necrosisneverhappened
					&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).rabiesneverhappened
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPatientZeroBugcheck) {
				{
					// Clearing t2sPatientZeroBugcheck first makes the condition fail on the
					// following ticks, so the steps below run once until the flag is set true
					// again, even where the completion guard cannot stop repeats.
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sPatientZeroBugcheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof ServerPlayer _player) {
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:disease_tester_achievement")));
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:disease_tester_achievement")), criteria);
					}
				}
				// This step is chosen by world.m_5776_() rather than by the player type, unlike
				// the advancement step above, so the two steps are gated by different tests in the
				// same run.
				if (world.m_5776_())
					Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TrysurviveModItems.T_2_S_ACHIEVEMENT_PATIENT_ZERO.get()));
				// MobEffectInstance(effect, 12000, 0) gives TOTAL_IMMUNITY a duration of 12000
				// ticks at amplifier 0; any LivingEntity receives it, not only a server player.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.TOTAL_IMMUNITY.get(), 12000, 0));
			}
		}
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:bu_ggy_food_achievement"))).m_8193_() : false))) {
			// All twelve t2sbuggyfood flags must be true together; each is read through its own
			// capability lookup, and a missing capability reads the defaults of a new
			// PlayerVariables.
			if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodmutton && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodpotato
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrottenpotato
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodporkchop
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodbeef
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodchicken
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrabbit
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodrottenflesh
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodsalmon
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodcod
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodpufferfish
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbuggyfoodmilk)) {
				// Same criteria loop as the other blocks, applied to bu_ggy_food_achievement.
				if (entity instanceof ServerPlayer _player) {
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:bu_ggy_food_achievement")));
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:bu_ggy_food_achievement")), criteria);
					}
				}
				{
					// All twelve flags are cleared after the advancement step, each with its own
					// syncPlayerVariables call, so the whole set must be collected again before
					// this block can fire, and it cannot repeat on the next tick where the
					// completion guard reads false.
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodmutton = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodpotato = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrottenpotato = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodporkchop = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodbeef = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodchicken = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrabbit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodrottenflesh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodsalmon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodcod = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodpufferfish = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sbuggyfoodmilk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (!((entity instanceof ServerPlayer _plr && _plr.f_19853_ instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:sun_son_achievement"))).m_8193_() : false))) {
			// counts down while under open sky in daytime, resets otherwise
			if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl ? _lvl.m_46461_() : false) {
				{
					// The test above parses as (m_46861_ at the entity's BlockPos && world is a
					// Level) ? m_46461_() : false, because && binds tighter than ?:, so a world
					// that is not a Level always takes the reset branch.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sSunSonCountdown - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sSunSonCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// From 10800, each qualifying tick subtracts one, so after 10799 consecutive
				// qualifying ticks the countdown stands at 1 and passes <= 1.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sSunSonCountdown <= 1) {
					if (entity instanceof ServerPlayer _player) {
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:sun_son_achievement")));
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:sun_son_achievement")), criteria);
						}
					}
					{
						// Putting the countdown back to 10800 after the advancement step restarts
						// it, so the block cannot fire again on the very next tick where the guard
						// reads false.
						final double _setval = 10800;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sSunSonCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// A single tick that fails the sky-and-time test resets the countdown, so only
					// an unbroken run counts; for example, 5000 qualifying ticks followed by one
					// failing tick leave 10800, not 5800.
					final double _setval = 10800;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sSunSonCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
