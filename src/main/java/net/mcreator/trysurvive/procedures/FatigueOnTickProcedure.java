/*
 * Tracks a fatigue stat for players on every living-entity update, using fields of
 * PLAYER_VARIABLES_CAPABILITY as its only persistent state. For players outside creative and
 * spectator, while the FATIGUE rule holds, it folds disease flags, armour, temperature,
 * exhaustion, food and effects into one multiplier stored as t2sFatigueMultiplier. It also stores
 * a renewal delay in t2sFatigueRenewal. It then either drains t2sFatigue on a random subset of
 * ticks or regenerates it once t2sFatigueRenewalCheck has counted down, and keeps a hysteresis
 * flag that drives FATIGUE_EFFECT. Later blocks read back values that earlier blocks wrote in the
 * same tick, so the order of blocks matters. Afterwards, for any entity, the
 * T2SDISABLESPECIALSTATS rule pins fatigue at 500.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static handler below runs for every living entity on
 * every update, not only for players; the player filter lives inside execute.
 */
@Mod.EventBusSubscriber
public class FatigueOnTickProcedure {
	/**
	 * Passes the entity's level field f_19853_ as the world and the three coordinate getters as x,
	 * y and z; the coordinates are used only for the stroke block-position checks further down.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(),
				event.getEntityLiving());
	}

	/**
	 * Public entry point for callers without an event; it delegates with a null event, and the
	 * private overload never reads the event anyway.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Reads from the capability always go through orElse(new PlayerVariables()), so an entity
	 * without the capability sees a fresh default object. Writes always go through ifPresent, so
	 * for such an entity nothing is stored and syncPlayerVariables is never called.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves the method before any rule or capability lookup, including the
		// final T2SDISABLESPECIALSTATS block.
		if (entity == null)
			return;
		// Scale for the regeneration step, picked from the flu level; it is only set inside the
		// regeneration branch.
		double t2sFatigueRenewalFluCheck = 0;
		// The names from here to t2sAdrenalineRushMultiplier feed the fatigue multiplier; most are
		// additive terms, while starvation, awaken and adrenaline rush multiply the whole sum.
		double t2smultiplierflu = 0;
		double t2smultiplierparasites = 0;
		double t2smultiplierrabies = 0;
		double t2smultiplierstroke = 0;
		double t2smultipliercold = 0;
		double t2smultiplierfever = 0;
		double t2smultipliernecrosis = 0;
		double t2smultiplierhelmet = 0;
		double t2smultiplierchestplate = 0;
		double t2smultiplierleggins = 0;
		double t2smultiplierboots = 0;
		double t2smultiplierfullset = 0;
		double t2smultiplierarmorvalue = 0;
		double t2sexhaustionmultiplier = 0;
		double t2stemperaturemultiplier = 0;
		double t2smultiplierhunger = 0;
		double t2smultiplierasthma = 0;
		double t2smultipliercrohns = 0;
		double t2sawakenmultiplier = 0;
		double t2scardiorespiratorymalfunctionmultiplier = 0;
		double t2skidneyfailuremultiplier = 0;
		double t2sAdrenalineRushMultiplier = 0;
		double t2sStarvationMultiplier = 0;
		// These three are flat tick counts added to the base renewal delay of 40.
		double PneumoniaAffectFatigueRenewal = 0;
		double AsthmaAffectFatigueRenewal = 0;
		double AllergyAffectFatigueRenewal = 0;
		// The whole fatigue update runs only when the FATIGUE rule holds, the entity is a Player,
		// and neither game-mode check below reports creative or spectator.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.FATIGUE) && entity instanceof Player
				&& !((new Object() {
					// On a ServerPlayer the mode is read from its f_8941_ field. On a client-side
					// level (m_5776_ true), the player's entry is looked up by profile id through
					// Minecraft.m_91087_().m_91403_(). A missing entry gives false, and so does
					// any other kind of entity.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_()
									.m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
											.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity) || new Object() {
					// Same lookup as the creative check, but compared against SPECTATOR; either
					// check returning true skips the fatigue update.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_()
									.m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
											.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity)))) {
			// Linear in the missing food value from m_36324_().m_38702_(): at 20 the term is 0, at
			// 10 it is 0.5, and at 0 it is 1.0.
			t2smultiplierhunger = 0 + (20 - (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) * 0.05;
			// When the APPLYSTARVATION rule holds, a low food value multiplies the whole sum. The
			// value 0 or below gives 3, each step up lowers the factor down to 1.4 at 6, and
			// anything above 6 gives 1. With the rule off the factor is always 1.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYSTARVATION)) {
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 0) {
					t2sStarvationMultiplier = 3;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 1) {
					t2sStarvationMultiplier = 2.6;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 2) {
					t2sStarvationMultiplier = 2.2;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 3) {
					t2sStarvationMultiplier = 2;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 4) {
					t2sStarvationMultiplier = 1.8;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 5) {
					t2sStarvationMultiplier = 1.6;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 6) {
					t2sStarvationMultiplier = 1.4;
				} else {
					t2sStarvationMultiplier = 1;
				}
			} else {
				t2sStarvationMultiplier = 1;
			}
			// A value of 5 or less from m_21223_ cuts the final multiplier to a quarter, but only
			// while the APPLYADRENALINERUSH rule holds. A non-living entity would read -1 here,
			// but only Players reach this code.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYADRENALINERUSH)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 5) {
				t2sAdrenalineRushMultiplier = 0.25;
			} else {
				t2sAdrenalineRushMultiplier = 1;
			}
			// Kidney failure adds 0.05, or 0.2 when NECROSIS_EFFECT is also present; without the
			// flag it adds nothing.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sKidneyFailure) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.NECROSIS_EFFECT.get())) {
					t2skidneyfailuremultiplier = 0.2;
				} else {
					t2skidneyfailuremultiplier = 0.05;
				}
			} else {
				t2skidneyfailuremultiplier = 0;
			}
			// AWAKEN scales the whole multiplier by 0.75 instead of adding to it.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.AWAKEN.get())) {
				t2sawakenmultiplier = 0.75;
			} else {
				t2sawakenmultiplier = 1;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sCardioRespiratoryMalfunction) {
				t2scardiorespiratorymalfunctionmultiplier = 0.25;
			} else {
				t2scardiorespiratorymalfunctionmultiplier = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
				t2smultipliercrohns = 0.15;
			} else {
				t2smultipliercrohns = 0;
			}
			// Each armour slot whose stack returns true from m_41792_ adds 0.05. Non-living
			// entities would fall back to ItemStack.f_41583_.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				t2smultiplierhelmet = 0.05;
			} else {
				t2smultiplierhelmet = 0;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()) {
				t2smultiplierchestplate = 0.05;
			} else {
				t2smultiplierchestplate = 0;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()) {
				t2smultiplierleggins = 0.05;
			} else {
				t2smultiplierleggins = 0;
			}
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()) {
				t2smultiplierboots = 0.05;
			} else {
				t2smultiplierboots = 0;
			}
			// A bonus 0.05 is added only when all four slots pass the same m_41792_ test, so a
			// full set adds 0.25 in total from the slot terms.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
				t2smultiplierfullset = 0.05;
			} else {
				t2smultiplierfullset = 0;
			}
			// Adds 0.01 per point of m_21230_, so a value of 20 adds 0.2.
			t2smultiplierarmorvalue = 0 + 0.01 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0);
			// the further the temperature is from the 175..350 band, the higher the multiplier
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 500 || (entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 0) {
				t2stemperaturemultiplier = 0.75;
			} else {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 450 || (entity
								.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 75) {
					t2stemperaturemultiplier = 0.5;
				} else {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 350 || (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 175) {
						t2stemperaturemultiplier = 0.25;
					} else {
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 350 && (entity
										.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 175) {
							t2stemperaturemultiplier = 0;
						}
					}
				}
			}

			// With the EXHAUSTION rule on, a value below 12000 subtracts 0.5. From 12000 to 24000
			// inclusive, both conditions fail and the term is 0. Above 24000 the tiered branch
			// runs. With the rule off, the term is 0.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION)
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue < 12000) {
				t2sexhaustionmultiplier = -0.5;
			} else if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION) && (!((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue >= 12000)
					|| !((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue <= 24000))) {
				// Tiers over the exhaustion value: above 24000 it is 0.1, above 48000 it is 0.3,
				// above 72000 it is 0.9, above 96000 it is 1.8, and above 120000 it is 5. For
				// example, 50000 gives 0.3. The last test always passes here, because this branch
				// is only reached with a value above 24000.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 120000) {
					t2sexhaustionmultiplier = 5;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 96000) {
					t2sexhaustionmultiplier = 1.8;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 72000) {
					t2sexhaustionmultiplier = 0.9;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 48000) {
					t2sexhaustionmultiplier = 0.3;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustionValue > 24000) {
					t2sexhaustionmultiplier = 0.1;
				}
			} else {
				t2sexhaustionmultiplier = 0;
			}
			// Either asthma flag adds the same 0.2, and both together still add only 0.2.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sallergicasthma || (entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
				t2smultiplierasthma = 0.2;
			} else {
				t2smultiplierasthma = 0;
			}
			// Only the highest fever level counts. Each level adds a base (1.5, 3 or 4.5) plus a
			// share of t2sFeverRemainingCountdown. That share is divided by twice the integer rule
			// f_46143_ and then scaled by a thousandth of the base.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl3) {
				t2smultiplierfever = 4.5 + 0.0045 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverRemainingCountdown / (2 * world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_)));
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl2) {
				t2smultiplierfever = 3 + 0.003 * ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverRemainingCountdown / (2 * world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_)));
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl1) {
				t2smultiplierfever = 1.5 + 0.0015
						* ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverRemainingCountdown
								/ (2 * world.m_6106_().m_5470_().m_46215_(GameRules.f_46143_)));
			} else {
				t2smultiplierfever = 0;
			}
			// Necrosis, cold, parasites and rabies all use the same ladder, where the highest set
			// level wins: 0.6 for level 3, 0.3 for level 2, 0.2 for level 1, else 0.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl3) {
				t2smultipliernecrosis = 0.6;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl2) {
				t2smultipliernecrosis = 0.3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl1) {
				t2smultipliernecrosis = 0.2;
			} else {
				t2smultipliernecrosis = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl3) {
				t2smultipliercold = 0.6;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl2) {
				t2smultipliercold = 0.3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl1) {
				t2smultipliercold = 0.2;
			} else {
				t2smultipliercold = 0;
			}
			// For each stroke level, the high value applies when m_46861_ is true at the entity's
			// block position on a Level where m_46461_ is true, or when temperature reaches a
			// threshold. That threshold is 375 for level 3, 390 for level 2 and 400 for level 1.
			// Otherwise the low value applies.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl3) {
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl && _lvl.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 375) {
					t2smultiplierstroke = 1.8;
				} else {
					t2smultiplierstroke = 0.6;
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl2) {
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl && _lvl.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 390) {
					t2smultiplierstroke = 0.9;
				} else {
					t2smultiplierstroke = 0.3;
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl1) {
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl && _lvl.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 400) {
					t2smultiplierstroke = 0.6;
				} else {
					t2smultiplierstroke = 0.2;
				}
			} else {
				t2smultiplierstroke = 0;
			}
			// Flu uses a smaller ladder for the multiplier (0.2, 0.1, 0.05). It is read again
			// later to slow regeneration.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3) {
				t2smultiplierflu = 0.2;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2) {
				t2smultiplierflu = 0.1;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1) {
				t2smultiplierflu = 0.05;
			} else {
				t2smultiplierflu = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl3) {
				t2smultiplierparasites = 0.6;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl2) {
				t2smultiplierparasites = 0.3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl1) {
				t2smultiplierparasites = 0.2;
			} else {
				t2smultiplierparasites = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3) {
				t2smultiplierrabies = 0.6;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl2) {
				t2smultiplierrabies = 0.3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl1) {
				t2smultiplierrabies = 0.2;
			} else {
				t2smultiplierrabies = 0;
			}
			// keep fatigue within 0..500
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 500) {
				{
					double _setval = 500;
					// The clamp runs before this tick's drain or regeneration. A value pushed
					// slightly past a bound below is corrected on the next tick, not this one.
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 0) {
				{
					double _setval = 0;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The result is one plus all additive terms, times the starvation, awaken and
				// adrenaline factors. Example: food value 4 with nothing else active gives hunger
				// 0.8 and starvation 1.8, so (1 + 0.8) × 1.8 = 3.24. Exhaustion below 12000 alone
				// gives (1 - 0.5) = 0.5.
				double _setval = (1 + t2smultiplierflu + t2smultiplierparasites + t2smultiplierrabies + t2smultiplierstroke + t2smultipliercold + t2smultiplierfever + t2smultipliernecrosis
						+ t2skidneyfailuremultiplier + t2scardiorespiratorymalfunctionmultiplier + t2smultiplierhelmet + t2smultiplierchestplate + t2smultiplierleggins + t2smultiplierboots
						+ t2smultiplierfullset + t2smultiplierarmorvalue + t2sexhaustionmultiplier + t2stemperaturemultiplier + t2smultiplierhunger + t2smultiplierasthma + t2smultipliercrohns) * t2sStarvationMultiplier
						* t2sawakenmultiplier * t2sAdrenalineRushMultiplier;
				// Stored before the drain step, because the drain reads this value back from the
				// capability in the same tick.
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sFatigueMultiplier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only the highest pneumonia level counts: 120, 80 or 40 extra ticks of delay.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3) {
				PneumoniaAffectFatigueRenewal = 120;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2) {
				PneumoniaAffectFatigueRenewal = 80;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1) {
				PneumoniaAffectFatigueRenewal = 40;
			} else {
				PneumoniaAffectFatigueRenewal = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sallergicasthma) {
				AllergyAffectFatigueRenewal = 60;
			} else {
				AllergyAffectFatigueRenewal = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma) {
				AsthmaAffectFatigueRenewal = 60;
			} else {
				AsthmaAffectFatigueRenewal = 0;
			}
			{
				// Base delay of 40 plus the disease extras; for example, pneumonia level 2 with
				// asthma gives 40 + 80 + 60 = 180.
				double _setval = 40 + PneumoniaAffectFatigueRenewal + AsthmaAffectFatigueRenewal + AllergyAffectFatigueRenewal;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sFatigueRenewal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// sprinting drains fatigue and restarts the renewal delay; otherwise fatigue regenerates once the delay has run out
			if (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS) && Math.random() < 0.2 && entity.m_20142_()
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 0) {
				{
					// The drain per qualifying tick is (0.075 + 0.01 × m_150110_().m_35947_())
					// times the stored multiplier. With a zero second value and a multiplier of
					// 3.24, that is 0.075 × 3.24 = 0.243.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue
							- (0.075 + (entity instanceof Player _plr ? _plr.m_150110_().m_35947_() : 0) * 0.01) * (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Restarts the countdown from the delay stored above, so regeneration cannot
					// start again until it has run down.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewal;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueRenewalCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Clears FATIGUE_EFFECT through m_21195_ on every drain tick. The block further
				// down can then reapply it with a duration computed from the fresh countdown.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(TrysurviveModMobEffects.FATIGUE_EFFECT.get());
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck <= 1) {
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 500) {
					// Flu slows regeneration by 20% per level: the factor is 1, 0.8, 0.6 or 0.4.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3) {
						t2sFatigueRenewalFluCheck = 0.4;
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2) {
						t2sFatigueRenewalFluCheck = 0.6;
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1) {
						t2sFatigueRenewalFluCheck = 0.8;
					} else {
						t2sFatigueRenewalFluCheck = 1;
					}
					{
						// Adds 3 × the flu factor, so level 2 flu regenerates 1.8 per tick.
						// Starting just under 500, fatigue can end the tick slightly above 500
						// until the next clamp.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue + 3 * t2sFatigueRenewalFluCheck;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sFatigue = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// fatigued state starts below 100 and only ends above 400
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 100) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 400) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Counts the delay down by one per tick and stops at 0. It runs after the drain block,
			// so a drain tick ends with the delay already reduced by one.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck > 0) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck - 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueRenewalCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// While the flag is set, m_6858_(false) is called on every tick where m_20142_ reports
			// true.
			if (entity.m_20142_() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck) {
				entity.m_6858_(false);
			}
			// Applies FATIGUE_EFFECT only when it is absent, fatigue is under 400 and the flag is
			// set. The duration is (int)(400 + countdown - fatigue) at amplifier 0. Example:
			// fatigue 90 with countdown 20 gives 330 ticks; the value is always positive because
			// fatigue is below 400.
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FATIGUE_EFFECT.get())) && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 400 && (entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.FATIGUE_EFFECT.get(), (int) (400
							+ (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck
							- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue),
							0));
			}
		}
		// This check sits outside the player gate. It runs for every entity, creative players
		// included, whenever the rule holds, and sets fatigue to 500 on any entity that carries
		// the capability.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.T2SDISABLESPECIALSTATS)) {
			{
				double _setval = 500;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sFatigue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
