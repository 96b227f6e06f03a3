/*
 * Runs on every living-entity update and, for players not in creative mode, advances a set of
 * illness counters stored in the TrysurviveModVariables player capability. It first reads
 * condition flags, equipment and surroundings into local multipliers. It then runs eleven blocks
 * in a fixed order: flu, parasites, stroke, pneumonia, necrosis, cold, indigestion, rabies, fever,
 * bleeding and deep wounds, each switched on by its own gamerule. In most blocks, when the
 * countdown is zero or below, the three level flags are cleared and a random step may be added to
 * the progression; once the progression reaches the INFECTIONPROGRESSIONREQUIRED gamerule, the
 * block resets it, starts the countdown and sets one level flag. Later blocks read flags and
 * countdowns that earlier blocks may have changed in the same call, so the block order matters.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionProgressionProcedureProcedure {
	/**
	 * Fires for every living entity on every update, so each Math.random chance below is a
	 * per-update chance. For example, a 0.05 roll passes about once every 20 updates on average
	 * for each eligible player.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Hands the private body the event, the entity's own level and three coordinates read from
		// the entity. Those x, y and z values are later turned into a BlockPos for the tag, sky
		// and box checks.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every read goes through getCapability(...).orElse(new PlayerVariables()), so an entity
	 * without the capability reads default field values. Every write goes through ifPresent, which
	 * does nothing when the capability is absent.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns before any capability or world access when there is no entity.
		if (entity == null)
			return;
		// Added to the flu base of 1. It stays 0 unless both tests in the rain step below pass.
		double T2SRainCheck = 0;
		// Divides the flu step and the parasite and pneumonia chances. It is 10 when the stacks in
		// all four armor slots satisfy m_41792_(), and 1 otherwise.
		double T2SArmorCheck = 0;
		// Flu multiplier: 1.75 while FluNeverHappened is set, 1 afterwards. The flu conversion
		// clears that flag, so only progress toward the first flu gets the boost.
		double T2SFluNeverHappened = 0;
		// 12 when the head-slot stack satisfies m_41792_(), else 1. It divides the stroke chance,
		// and a value above 1 also selects the smaller desert factors.
		double T2SHelmetCheck = 0;
		// Stroke chance factor taken from biome tags at the player's position, ranging from 1 to
		// 15.
		double T2SDesertStrokeCheck = 0;
		// Added to the pneumonia step according to the flu level held at the start of this call:
		// 1.5, 0.75, 0.25 or 0.
		double T2SFluAffectPneumonia = 0;
		// Added to the pneumonia step according to the cold level held at the start of this call:
		// 0.75, 0.5, 0.35 or 0.
		double T2SColdAffectPneumonia = 0;
		// Added inside the fever step according to the flu level: 6, 5, 3 or 0. Because the fever
		// step multiplies by 5, flu level 3 adds 30 per success.
		double t2sFluAffectFever = 0;
		// Added to the parasites step when t2sCrohnsDisease is set.
		double t2sCrohnsDiseaseParasitesMultiplier = 0;
		// Added, not multiplied, into the stroke step. With a global value of 1 and no neoplasm it
		// doubles that sum, from 1 to 2.
		double t2sStrokeVitiligoMultiplier = 0;
		// Each of the four booster multipliers is 1 normally and 0.1 when its matching flag is
		// set, cutting that disease's step to a tenth.
		double t2sNecrosisBoosterMultiplier = 0;
		double t2sFluVaccineMultiplier = 0;
		double t2sParasitesBoosterMultiplier = 0;
		double t2sPneumoniaBoosterMultiplier = 0;
		// Added to the stroke step, and also lengthens the stroke countdown by a quarter.
		double BrainNeoplasmStrokeIncrease = 0;
		// Added to the pneumonia step, and also lengthens the pneumonia countdown by 15 percent.
		double ApneaPneumoniaMultiplier = 0;
		// Added inside both the cold step and the fever step when t2sLymphoma is set.
		double LymphomaFluandColdProgression = 0;
		// Only Player entities that are not in creative mode go on. Every other living entity
		// leaves the method after declaring these locals.
		if (entity instanceof Player && !new Object() {
			// Works out the mode in two ways. A ServerPlayer is asked through its f_8941_ field. A
			// Player whose level reports m_5776_() is looked up through
			// Minecraft.m_91087_().m_91403_() by its profile id, and a missing entry counts as not
			// creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				// Entities that match neither branch are treated as not creative.
				return false;
			}
		}.checkGamemode(entity)) {
			// The multipliers set here stay fixed for the rest of the call, even if a later block
			// changes a flag they were derived from.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sLymphoma == true) {
				LymphomaFluandColdProgression = 0.15;
			} else {
				LymphomaFluandColdProgression = 0.00;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sApnea == true) {
				ApneaPneumoniaMultiplier = 0.15;
			} else {
				ApneaPneumoniaMultiplier = 0.00;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sBrainNeoplasm == true) {
				BrainNeoplasmStrokeIncrease = 0.25;
			} else {
				BrainNeoplasmStrokeIncrease = 0.00;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).PneumoniaImmunityBooster == true) {
				t2sPneumoniaBoosterMultiplier = 0.1;
			} else {
				t2sPneumoniaBoosterMultiplier = 1;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).ParasitesImmunityBooster == true) {
				t2sParasitesBoosterMultiplier = 0.1;
			} else {
				t2sParasitesBoosterMultiplier = 1;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).FluVaccine == true) {
				t2sFluVaccineMultiplier = 0.1;
			} else {
				t2sFluVaccineMultiplier = 1;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).NecrosisImmunityBooster == true) {
				t2sNecrosisBoosterMultiplier = 0.1;
			} else {
				t2sNecrosisBoosterMultiplier = 1;
			}
			// A value of 1 or 0, used as an addend rather than a factor, unlike the booster
			// multipliers.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sVitiligo == true) {
				t2sStrokeVitiligoMultiplier = 1;
			} else {
				t2sStrokeVitiligoMultiplier = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease == true) {
				t2sCrohnsDiseaseParasitesMultiplier = 0.25;
			} else {
				t2sCrohnsDiseaseParasitesMultiplier = 0;
			}
			// m_41792_() must hold for all four slot stacks. The ItemStack.f_41583_ fallback only
			// applies to a non-LivingEntity, and such an entity cannot reach this point because it
			// was filtered out as a non-Player above.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				T2SArmorCheck = 10;
			} else {
				T2SArmorCheck = 1;
			}
			// Only the head slot is tested here. Its result feeds both the stroke divisor and the
			// choice of desert factor.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				T2SHelmetCheck = 12;
			} else {
				T2SHelmetCheck = 1;
			}
			// Flu levels are tested from highest to lowest, so if more than one level flag were
			// set, the highest one decides the value.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3 == true) {
				t2sFluAffectFever = 6;
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2 == true) {
					t2sFluAffectFever = 5;
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1 == true) {
						t2sFluAffectFever = 3;
					} else {
						t2sFluAffectFever = 0;
					}
				}
			}
			// Same highest-first order for the cold levels; the lowest level still contributes
			// 0.35.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl3 == true) {
				T2SColdAffectPneumonia = 0.75;
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl2 == true) {
					T2SColdAffectPneumonia = 0.5;
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl1 == true) {
						T2SColdAffectPneumonia = 0.35;
					} else {
						T2SColdAffectPneumonia = 0;
					}
				}
			}
			// A separate pass over the flu levels gives the pneumonia addend. These values are
			// larger than the cold ones: level 3 adds 1.5.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3 == true) {
				T2SFluAffectPneumonia = 1.5;
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2 == true) {
					T2SFluAffectPneumonia = 0.75;
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1 == true) {
						T2SFluAffectPneumonia = 0.25;
					} else {
						T2SFluAffectPneumonia = 0;
					}
				}
			}
			// Sandy plus hot tags give the largest factor. Worked through with the helmet divisor,
			// the stroke chance per call is 0.001*15/1 = 0.015 without the head-slot condition and
			// 0.001*4/12, about 0.00033, with it.
			if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:sandy")))
					&& world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:hot")))) {
				if (T2SHelmetCheck > 1) {
					T2SDesertStrokeCheck = 4;
				} else {
					T2SDesertStrokeCheck = 15;
				}
			} else {
				// Hot but not sandy gives 8, or 2 with the head-slot condition: chances of 0.008
				// or about 0.00017.
				if (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:hot")))) {
					if (T2SHelmetCheck > 1) {
						T2SDesertStrokeCheck = 2;
					} else {
						T2SDesertStrokeCheck = 8;
					}
				} else {
					// With neither tag the factor is 1, giving a chance of 0.001, or about
					// 0.000083 with the head-slot condition.
					T2SDesertStrokeCheck = 1;
				}
			}
			// Needs both the world-info test m_6533_() and the position test m_46861_(). The
			// FLURAININFLUENCE gamerule is then scaled by 0.01, so a value of 50 gives 0.5 and a
			// flu base of 1.5.
			if (world.m_6106_().m_6533_() && world.m_46861_(new BlockPos(x, y, z))) {
				T2SRainCheck = 0.01 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLURAININFLUENCE);
			} else {
				T2SRainCheck = 0;
			}
			// Derived from the capability flag that the flu conversion below clears.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).FluNeverHappened == true) {
				T2SFluNeverHappened = 1.75;
			} else {
				T2SFluNeverHappened = 1;
			}
			// The whole flu block runs only with APPLYFLU on and t2sFluRemainingCountdown at zero
			// or below. While a flu countdown runs, the block is skipped and the chosen level flag
			// keeps its value.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown <= 0) {
				{
					// The three flu level flags are cleared on every call without a running
					// countdown. A level set by a conversion therefore survives only while its
					// countdown stays above zero.
					boolean _setval = false;
					// ifPresent skips both the write and the sync when the capability is missing.
					// syncPlayerVariables is called after every single field write, so a
					// conversion issues several syncs in a row.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFluLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFluLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFluLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Conditions are evaluated left to right with short-circuit, so no further
				// Math.random calls happen once one fails. They are: a 0.0235 roll,
				// ImmunizedCheckProcedure returning true, a cap equal to progression <=
				// max(INFECTIONPROGRESSIONREQUIRED, 250), a temperature chance and a cleanliness
				// chance. Temperature passes with about 0.9775 at 10 or less, 0.775 up to 100,
				// 0.25 below 250 and 0.15 from 250. Cleanliness passes with about 0.99995 below
				// 10, 0.995 below 100, 0.9 below 250, 0.85 below 450 and 0.25 from 450.
				if (0.0235 > Math.random() && ImmunizedCheckProcedure.execute(entity) && (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new TrysurviveModVariables.PlayerVariables())).t2sfluprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TrysurviveModVariables.PlayerVariables())).t2sfluprogression <= 250
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)
						&& (0.9 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 10 || 0.7 > Math.random()
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 100
								|| 0.25 > Math.random()
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 250
								|| 0.15 > Math.random()
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 250)
						&& (0.99 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 10 || 0.95 > Math.random()
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 100
								|| 0.9 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 250
								|| 0.85 > Math.random()
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness >= 250
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 450
								|| 0.25 > Math.random()
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness >= 450))) {
					{
						// Step is ((1 + rain) / armor) * neverHappened * t2sGlobalSicknessIncrease
						// * vaccine. With no rain, armor 1, a first flu (1.75), global 1 and no
						// vaccine, that is 1.75; the vaccine cuts it to 0.175.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression
								+ ((1 + T2SRainCheck) / T2SArmorCheck) * T2SFluNeverHappened
										* (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
										* t2sFluVaccineMultiplier);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sfluprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// With ADMINSHOWPROGRESSIONECT on, a text message goes to the player through
					// m_5661_ with false. It is sent only when the player's level reports
					// m_5776_() false.
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Flu Progressed"), false);
				}
				// Tested on every call, even one without progress. Lowering the gamerule below a
				// stored progression therefore converts on the next call.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression >= world.m_6106_().m_5470_()
						.m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						// Progression returns to 0 before the countdown starts, so the next flu
						// builds up from nothing.
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sfluprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// FLUDURATION times 20: for example, 300 gives 6000. While this stays
						// above zero, the gate above keeps the whole block from running.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sFluRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Clearing this flag removes the 1.75 first-flu multiplier from all later
						// flu progress.
						boolean _setval = false;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FluNeverHappened = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Two independent draws pick the level: 0.1 gives level 3, otherwise 0.25
					// gives level 2, otherwise level 1. The odds come out as 0.1, 0.225 and 0.675.
					if (0.1 > Math.random()) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFluLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random()) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFluLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFluLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sParasitesRemainingCountdown is above zero, so a running parasite
			// case is not rerolled and keeps its level flag.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPARASITES)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesRemainingCountdown <= 0) {
				{
					// These flags are read by the indigestion block further down, so clearing them
					// here also stops parasite-driven indigestion once no parasite countdown runs.
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sParasitesLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sParasitesLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sParasitesLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Base chance is 0.195 divided by the armor factor, which gives 0.0195 with all
				// four slots. Next come ImmunizedCheckProcedure and the max(req, 250) cap. Then it
				// needs either any Animal found by m_6443_ in the box AABB.m_165882_ builds around
				// the position with sizes 1, 1, 1, or a 0.25 roll with the jungle tag and
				// entity.m_20069_(). Cleanliness then passes with about 0.906 at 10 or less, 0.625
				// up to 100, 0.25 below 250 and 0.095 from 250.
				if (0.195 / T2SArmorCheck > Math.random() && ImmunizedCheckProcedure.execute(entity)
						&& (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression <= 250
										&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)
						&& ((!world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 1, 1, 1), e -> true).isEmpty())
								|| 0.25 > Math.random() && (world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:is_jungle")))
										&& entity.m_20069_()))
						&& (0.75 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness <= 10
								|| 0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness <= 100
								|| 0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness < 250
								|| 0.095 > Math.random()
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCleanliness >= 250))) {
					{
						// Step is (global + Crohn's) * booster. Global 1 with Crohn's gives 1.25,
						// and the booster drops that to 0.125.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression
								+ (1 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
										+ t2sCrohnsDiseaseParasitesMultiplier) * t2sParasitesBoosterMultiplier));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sparasitesprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Parasites Progressed"), false);
				}
				// Same threshold as every block, the shared INFECTIONPROGRESSIONREQUIRED gamerule,
				// compared with greater-or-equal.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sparasitesprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sparasitesprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// PARASITEDURATION times 20, stored as a double.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PARASITEDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sParasitesRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A running flu, meaning a countdown above zero that the flu block may have
					// just set, raises the odds. Without flu the levels come out 0.1, 0.225 and
					// 0.675. With flu, level 3 is 1 - 0.9*0.75 = 0.325, level 2 is 0.675*0.625,
					// about 0.422, and level 1 is about 0.253.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sParasitesLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sParasitesLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sParasitesLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sStrokeRemainingCountdown is above zero, keeping the chosen stroke
			// level until it runs out.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTROKE)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sStrokeLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sStrokeLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sStrokeLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Chance is 0.001 * desert / helmet, as worked out above. It also needs
				// ImmunizedCheckProcedure, m_46861_() at the position, a world that is a Level
				// whose m_46461_() holds, and the max(req, 250) cap. A LevelAccessor that is not a
				// Level fails the Level test.
				if (0.001 * T2SDesertStrokeCheck / T2SHelmetCheck > Math.random() && ImmunizedCheckProcedure.execute(entity) && world.m_46861_(new BlockPos(x, y, z))
						&& (((world instanceof Level _lvl1 && _lvl1.m_46461_()) && ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TrysurviveModVariables.PlayerVariables())).t2sstrokeprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
										&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
										|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
												new TrysurviveModVariables.PlayerVariables())).t2sstrokeprogression <= 250
												&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)))) {
					{
						// Step is (0.5 + 0.004 * temperature) * (global + vitiligo + neoplasm). At
						// temperature 100 with global 1, vitiligo 1 and neoplasm 0.25, that is 0.9
						// * 2.25 = 2.025. At temperature 0 the first factor is 0.5.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sstrokeprogression
								+ (0.5 + 0.004 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature)
										* ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
												+ t2sStrokeVitiligoMultiplier + BrainNeoplasmStrokeIncrease));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sstrokeprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Stroke Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sstrokeprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sstrokeprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The (1 + 0.25) factor lengthens the countdown by a quarter with brain
						// neoplasm: STROKEDURATION 200 gives 5000 rather than 4000.
						double _setval = ((1 + BrainNeoplasmStrokeIncrease) * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.STROKEDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sStrokeRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same flu-dependent odds as the parasites roll: 0.1, 0.225 and 0.675 without
					// flu, about 0.325, 0.422 and 0.253 with it.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sStrokeLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sStrokeLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sStrokeLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sPneumoniaRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYPNEUMONIA)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sPneumoniaLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sPneumoniaLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sPneumoniaLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Chance is (0.00125 + 0.0025 / temperature) / armor. When m_20146_() is below 50,
				// the larger (0.0475 + 0.095 / temperature) / armor also counts. At temperature 50
				// and armor 1 these are 0.0013 and 0.0494, and a lower positive temperature raises
				// both. Besides ImmunizedCheckProcedure and the cap, it needs either the cold tag
				// with temperature below 200, or m_20071_() with REQ - progression >= REQ / 20.
				// With REQ 100 that allows progression up to 95.
				if (((0.00125 + 0.0025 / (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) / T2SArmorCheck > Math.random()
						|| entity.m_20146_() < 50
								&& ((0.0475 + 0.095 / (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature) / T2SArmorCheck > Math
										.random()))
						&& ImmunizedCheckProcedure.execute(entity) && (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression <= 250
										&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)
						&& ((world.m_204166_(new BlockPos(x, y, z)).m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:cold")))
								&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200)
								|| (entity.m_20071_() && world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
										- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression >= world.m_6106_()
												.m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
												/ 20)))) {
					{
						// Step is (global + flu + cold + apnea) * booster, using levels from the
						// start of the call. Flu level 2 (0.75) plus cold level 1 (0.35) with
						// global 1 gives 2.1 per success.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression
								+ (1 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
										+ T2SFluAffectPneumonia + T2SColdAffectPneumonia + ApneaPneumoniaMultiplier)) * t2sPneumoniaBoosterMultiplier);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2spneumoniaprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Pneumonia Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spneumoniaprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2spneumoniaprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// PNEUMONIADURATION * (1 + apnea) * 20: a value of 100 gives 2000, or 2300
						// with apnea.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.PNEUMONIADURATION) * (1 + ApneaPneumoniaMultiplier) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sPneumoniaRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sPneumoniaLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sPneumoniaLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sPneumoniaLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sNecrosisRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYNECROSIS)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNecrosisLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNecrosisLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sNecrosisLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// ImmunizedCheckProcedure runs here before the 0.0001 roll, unlike most blocks.
				// The cap and t2sKidneyFailure must also hold, so without kidney failure this
				// method never adds necrosis progress.
				if (ImmunizedCheckProcedure.execute(entity) && 0.0001 > Math.random() && ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2snecrosisprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
						&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2snecrosisprogression <= 250
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)
						&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sKidneyFailure == true) {
					{
						// Step is global * booster. With REQ 100 and global 1 that takes 100
						// successes at 0.0001 each, around a million calls on average.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2snecrosisprogression
								+ (1 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease * t2sNecrosisBoosterMultiplier));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2snecrosisprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Necrosis Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2snecrosisprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2snecrosisprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// NECROSISDURATION times 20, with no condition-based stretch.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.NECROSISDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sNecrosisRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sNecrosisLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sNecrosisLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sNecrosisLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sColdRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYCOLD)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sColdLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sColdLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sColdLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Needs a 0.05 roll, ImmunizedCheckProcedure and the cap, then a temperature limit
				// that widens with the live flu level: 10 with no flu, 30 at level 1, 45 at level
				// 2, 60 at level 3. These flu flags are read now, after the flu block may have
				// cleared or set them in this call. An active FEVER effect blocks cold progress
				// entirely.
				if (0.05 > Math.random() && ImmunizedCheckProcedure.execute(entity) && (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new TrysurviveModVariables.PlayerVariables())).t2scoldprogression <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) > 250
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
								new TrysurviveModVariables.PlayerVariables())).t2scoldprogression <= 250
								&& world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED) <= 250)
						&& ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 10
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 30
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1 == true
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 45
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2 == true
								|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 60
										&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3 == true)
						&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.FEVER.get()) : false))) {
					{
						// Step is 7 * (global + lymphoma): 7 with global 1, or 8.05 with lymphoma.
						// With REQ 100 that takes 15 or 13 successes.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2scoldprogression
								+ (7 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease
										+ LymphomaFluandColdProgression)));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2scoldprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Cold Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2scoldprogression >= world.m_6106_()
						.m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2scoldprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Lymphoma stretches the cold countdown by 1.75: COLDDURATION 100 gives 3500
					// rather than 2000.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sLymphoma == true) {
						{
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.COLDDURATION) * 1.75 * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sColdRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.COLDDURATION) * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sColdRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sColdLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sColdLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sColdLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sindigestionRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYINDIGESTION)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sIndigestionLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sIndigestionLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sIndigestionLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Progress comes only from parasite level flags or the ulcer flag. Parasite levels
				// 1 to 3 give chances of 0.05, 0.075 and 0.1, and t2sStomachUcler gives 0.005. The
				// parasite flags were already cleared earlier in this call if no parasite
				// countdown runs. There is no progression cap in this condition.
				if ((((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl1 == true && 0.05 > Math.random())
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl2 == true && 0.075 > Math.random())
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl3 == true && 0.1 > Math.random())
						|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler == true && 0.005 > Math.random()))
						&& ImmunizedCheckProcedure.execute(entity)) {
					{
						// Step is the global value alone.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression
								+ (1 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sindigestionprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Indigestion Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sindigestionprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sindigestionprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// INDIGESTIONDURATION times 20.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INDIGESTIONDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sindigestionRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sIndigestionLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sIndigestionLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sIndigestionLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Rabies only has its flags cleared and its progression converted here; nothing in
			// this method adds to t2srabiesprogression.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYRABIES)) {
				// Clearing the flags is tied to the countdown, as in the other blocks.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesRemainingCountdown <= 0) {
					{
						boolean _setval = false;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sRabiesLvl3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sRabiesLvl2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sRabiesLvl1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Unlike the other blocks, this threshold test sits outside the countdown test, so
				// it runs whenever APPLYRABIES is on, whether or not a countdown is running.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2srabiesprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2srabiesprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// RABIESDURATION times 20.
						double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.RABIESDURATION) * 20);
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sRabiesRemainingCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sRabiesLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sRabiesLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sRabiesLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sFeverRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFEVER)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFeverLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFeverLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFeverLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Fever advances only without the COLD effect and with at least one of the FLU,
				// NECROSIS, PARASITES or RABIES effects active, then a 0.025 roll and
				// ImmunizedCheckProcedure. These are mob effects on the entity, not the capability
				// flags used by the other blocks. There is no progression cap here.
				if (!(entity instanceof LivingEntity _livEnt_1 ? _livEnt_1.m_21023_(TrysurviveModMobEffects.COLD.get()) : false)
						&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) : false)
								|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get()) : false)
								|| (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()) : false)
								|| (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get()) : false))
						&& (0.025 > Math.random() && ImmunizedCheckProcedure.execute(entity))) {
					{
						// Step is 5 * (global + flu fever factor + lymphoma). Flu level 3 with
						// global 1 gives 35, so REQ 100 is reached in three successes.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sfeverprogression
								+ (5 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease + t2sFluAffectFever
										+ LymphomaFluandColdProgression)));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sfeverprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Fever Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sfeverprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sfeverprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Lymphoma stretches the fever countdown by 1.75, the same as for cold.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sLymphoma == true) {
						{
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FEVERDURATION) * 1.75 * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFeverRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FEVERDURATION) * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFeverRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Same flu-dependent level odds as the other infection blocks.
					if (0.1 > Math.random() || (0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFeverLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() || (0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown > 0)) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFeverLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFeverLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sBleedingRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYBLEEDING)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sBleedingRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sBleedingLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sBleedingLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sBleedingLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// On each call with MobEffects.f_19605_ active, there is a 0.005 chance to wipe
				// the bleeding progression back to 0.
				if (0.005 > Math.random() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Progress needs no BLEEDING effect, no f_19605_ effect and an active
				// DEEP_WOUNDS_EFFECT, then a roll of 0.075 with t2sHemophilia or 0.025 without.
				// This block has no ImmunizedCheckProcedure and no progression cap.
				if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(TrysurviveModMobEffects.BLEEDING.get()) : false)
						&& !(entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(MobEffects.f_19605_) : false)
						&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(TrysurviveModMobEffects.DEEP_WOUNDS_EFFECT.get()) : false)
						&& (0.075 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true
								|| 0.025 > Math.random() && !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
										new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true))) {
					{
						// Step is 30 * global. With global 1 and REQ 100, the fourth success
						// converts (30, 60, 90, 120), overshooting by 20.
						double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
								+ (30 * (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sGlobalSicknessIncrease));
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.ADMINSHOWPROGRESSIONECT) && entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Bleeding Progressed"), false);
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Hemophilia picks the longer of the two random countdown ranges below.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							// The countdown is random rather than taken from a gamerule: from 400
							// up to, but not including, 1200 with hemophilia.
							double _setval = (400 + Math.random() * 800);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sBleedingRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Without hemophilia the countdown runs from 200 up to, but not
							// including, 400.
							double _setval = (200 + Math.random() * 200);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sBleedingRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Hemophilia shifts the level roll. Without it the odds are 0.1, 0.225 and
					// 0.675. With it, level 3 is 0.25, level 2 is 0.75*0.5 = 0.375 and level 1 is
					// 0.375. Each branch draws a fresh number even when its hemophilia part is
					// false.
					if (0.1 > Math.random() && !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true)
							|| 0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sBleedingLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() && !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true)
							|| 0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sBleedingLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sBleedingLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Skipped while t2sDeepWoundsRemainingCountdown is above zero.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYDEEPWOUNDS)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDeepWoundsRemainingCountdown <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sDeepWoundsLvl1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sDeepWoundsLvl2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sDeepWoundsLvl3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same 0.005 chance under f_19605_ as in the bleeding block, here wiping
				// deep-wounds progression.
				if (0.005 > Math.random() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19605_) : false)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sdeepwoundsprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Nothing in this method adds to t2sdeepwoundsprogression; this part only converts
				// a value that has reached the required amount.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sdeepwoundsprogression >= world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)) {
					{
						double _setval = 0;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sdeepwoundsprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							// Hemophilia triples the countdown: DEEPWOUNDSDURATION 60 gives 3600
							// rather than 1200.
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.DEEPWOUNDSDURATION) * 3 * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sDeepWoundsRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.DEEPWOUNDSDURATION) * 20);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sDeepWoundsRemainingCountdown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Same hemophilia-dependent odds as the bleeding roll: 0.1, 0.225 and 0.675
					// without it, 0.25, 0.375 and 0.375 with it.
					if (0.1 > Math.random() && !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true)
							|| 0.25 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sDeepWoundsLvl3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (0.25 > Math.random() && !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true)
							|| 0.5 > Math.random() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sDeepWoundsLvl2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							boolean _setval = true;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sDeepWoundsLvl1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
