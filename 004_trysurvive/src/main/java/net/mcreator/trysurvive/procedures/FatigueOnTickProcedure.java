/*
 * Recomputes a player's fatigue state on every living-entity tick while the FATIGUE game rule is
 * on and the player is not in creative mode. It first sums a fatigue multiplier from hunger,
 * armor, temperature, exhaustion and a set of illness flags, scales it by the AWAKEN effect, and
 * stores it in the player-variables capability. That stored multiplier drives a rare random drain
 * of t2sFatigue, and each drain restarts the t2sFatigueRenewalCheck countdown. On ticks without a
 * drain, fatigue recovers a little once that countdown reaches 1 or less. A latch flag is set
 * below 100 fatigue and cleared above 400; while it is set, FATIGUE_EFFECT is applied and
 * m_6858_(false) is called when m_20142_ holds, and every write is followed by
 * syncPlayerVariables.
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers this class on the Forge event bus, so the static handler below is found
 * without any manual registration.
 */
@Mod.EventBusSubscriber
public class FatigueOnTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Fires for every living entity, not only players; the Player filter inside execute
		// discards the rest. The level comes from f_19853_ and the three coordinates from
		// m_20185_, m_20186_ and m_20189_.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event to the same logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Reads and writes only the entity's PLAYER_VARIABLES_CAPABILITY. When that capability is
	 * absent, each orElse hands back a fresh default PlayerVariables for reading and every
	 * ifPresent write is skipped, so the tick computes from defaults and stores nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each term below starts at 0 and is reassigned by the checks that follow. Only the awaken
		// factor multiplies the final sum; every other term adds to it.
		double t2sFatigueRenewalFluCheck = 0;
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
		// checkGamemode returns true only for creative players, so the body runs for players
		// outside creative and only while the FATIGUE rule reads true through m_46207_.
		if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.FATIGUE)
				&& (entity instanceof Player) && !(new Object() {
					public boolean checkGamemode(Entity _ent) {
						// A server-side player carries its game type directly in f_8941_.
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						// An entity that matches neither player case is treated as not creative.
						return false;
					}
				}.checkGamemode(entity))) {
			// Hunger term adds 0.05 for each point by which m_36324_().m_38702_() falls below 20.
			// For example, 14 gives 6 * 0.05 = 0.3, and 20 gives 0. The non-player fallback of 0
			// cannot occur here, because the outer check already requires a Player.
			t2smultiplierhunger = 0 + (20 - (entity instanceof Player _plrFood ? _plrFood.m_36324_().m_38702_() : 0)) * 0.05;
			// While m_21023_ reports the AWAKEN effect, the whole summed multiplier is scaled by
			// 0.75; otherwise the sum is left unchanged.
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_((TrysurviveModMobEffects.AWAKEN.get())) == true) {
				t2sawakenmultiplier = 0.75;
			} else {
				t2sawakenmultiplier = 1;
			}
			// Each plain boolean condition in the capability adds a fixed amount: 0.25 for
			// t2sCardioRespiratoryMalfunction and 0.15 for t2sCrohnsDisease just below.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCardioRespiratoryMalfunction) {
				t2scardiorespiratorymalfunctionmultiplier = 0.25;
			} else {
				t2scardiorespiratorymalfunctionmultiplier = 0;
			}
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
				t2smultipliercrohns = 0.15;
			} else {
				t2smultipliercrohns = 0;
			}
			// Each of the four armor slots adds 0.05 when its stack passes m_41792_(). A
			// non-living entity would read the empty stack ItemStack.f_41583_ instead.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41792_()) {
				t2smultiplierhelmet = 0.05;
			} else {
				t2smultiplierhelmet = 0;
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_).m_41792_()) {
				t2smultiplierchestplate = 0.05;
			} else {
				t2smultiplierchestplate = 0;
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.LEGS)
					: ItemStack.f_41583_).m_41792_()) {
				t2smultiplierleggins = 0.05;
			} else {
				t2smultiplierleggins = 0;
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.FEET)
					: ItemStack.f_41583_).m_41792_()) {
				t2smultiplierboots = 0.05;
			} else {
				t2smultiplierboots = 0;
			}
			// A further 0.05 is added only when all four slots pass the same test, so a complete
			// set contributes 0.25 in total.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_6844_(EquipmentSlot.FEET)
					: ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41792_()
					&& (entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41792_()) {
				t2smultiplierfullset = 0.05;
			} else {
				t2smultiplierfullset = 0;
			}
			// Armor-value term adds 0.01 per point from m_21230_(); for example, 20 points add
			// 0.2.
			t2smultiplierarmorvalue = 0 + 0.01 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21230_() : 0);
			// Temperature bands nest from the outside in. At or below 0, or at or above 500, the
			// term is 0.75. Otherwise, below 75 or above 450 gives 0.5, and below 175 or above 350
			// gives 0.25. The range from 175 to 350 inclusive gives 0. For example, 400 lands in
			// the 0.25 band and 60 in the 0.5 band.
			if (!((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 500)
					&& !((entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 0)) {
				if (!((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 450)
						&& !((entity
								.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 75)) {
					if (!((entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 350)
							&& !((entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 175)) {
						if ((entity
								.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature <= 350
								&& (entity
										.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 175) {
							t2stemperaturemultiplier = 0;
						}
					} else {
						t2stemperaturemultiplier = 0.25;
					}
				} else {
					t2stemperaturemultiplier = 0.5;
				}
			} else {
				t2stemperaturemultiplier = 0.75;
			}
			// Exhaustion term applies only while the EXHAUSTION rule is on; with the rule off it
			// is 0. A value below 12000 subtracts 0.5, which lowers the multiplier.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION) && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion < 12000) {
				t2sexhaustionmultiplier = -0.5;
			} else if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.EXHAUSTION) && (!((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion >= 12000) || !((entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion <= 24000))) {
				// Only values above 24000 reach these tiers: values below 12000 took the first
				// branch, and 12000 to 24000 inclusive falls to the final else with 0. The highest
				// threshold exceeded wins. For example, 50000 exceeds 48000 but not 72000, giving
				// 0.3, and anything above 120000 jumps to 5.
				if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 120000) {
					t2sexhaustionmultiplier = 5;
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 96000) {
					t2sexhaustionmultiplier = 1.8;
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 72000) {
					t2sexhaustionmultiplier = 0.9;
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 48000) {
					t2sexhaustionmultiplier = 0.3;
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sExhaustion > 24000) {
					t2sexhaustionmultiplier = 0.1;
				}
			} else {
				t2sexhaustionmultiplier = 0;
			}
			// Either asthma flag adds 0.2; having both still adds only 0.2.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sallergicasthma == true
					|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma == true) {
				t2smultiplierasthma = 0.2;
			} else {
				t2smultiplierasthma = 0;
			}
			// Leveled conditions are checked from level 3 downward, so only the highest set level
			// counts. Fever gives 4.5, 3 or 1.5, the largest illness terms in the sum.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl3 == true) {
				t2smultiplierfever = 4.5;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl2 == true) {
				t2smultiplierfever = 3;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFeverLvl1 == true) {
				t2smultiplierfever = 1.5;
			} else {
				t2smultiplierfever = 0;
			}
			// Necrosis uses a 0.6, 0.3, 0.2 ladder for levels 3, 2 and 1.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl3 == true) {
				t2smultipliernecrosis = 0.6;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl2 == true) {
				t2smultipliernecrosis = 0.3;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sNecrosisLvl1 == true) {
				t2smultipliernecrosis = 0.2;
			} else {
				t2smultipliernecrosis = 0;
			}
			// Cold repeats the necrosis ladder.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl3 == true) {
				t2smultipliercold = 0.6;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl2 == true) {
				t2smultipliercold = 0.3;
			} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sColdLvl1 == true) {
				t2smultipliercold = 0.2;
			} else {
				t2smultipliercold = 0;
			}
			// Each stroke level has a high and a low value. The high value applies when m_46861_
			// holds for the entity's block position and the level's m_46461_() is true, or when
			// temperature reaches that level's threshold. Because && binds tighter than ||, the
			// temperature test alone is enough.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl3 == true) {
				// Level 3 uses a threshold of 375 with values 1.8 or 0.6, level 2 uses 390 with
				// 0.9 or 0.3, and level 1 uses 400 with 0.6 or 0.2.
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl12 && _lvl12.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 375) {
					t2smultiplierstroke = 1.8;
				} else {
					t2smultiplierstroke = 0.6;
				}
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl2 == true) {
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl26 && _lvl26.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 390) {
					t2smultiplierstroke = 0.9;
				} else {
					t2smultiplierstroke = 0.3;
				}
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStrokeLvl1 == true) {
				if (world.m_46861_(new BlockPos(x, y, z)) && world instanceof Level _lvl40 && _lvl40.m_46461_()
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature >= 400) {
					t2smultiplierstroke = 0.6;
				} else {
					t2smultiplierstroke = 0.2;
				}
			} else {
				t2smultiplierstroke = 0;
			}
			// Flu adds only 0.2, 0.1 or 0.05 here, but it also slows recovery further down.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3 == true) {
				t2smultiplierflu = 0.2;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2 == true) {
				t2smultiplierflu = 0.1;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1 == true) {
				t2smultiplierflu = 0.05;
			} else {
				t2smultiplierflu = 0;
			}
			// Parasites, and rabies below, repeat the 0.6, 0.3, 0.2 ladder.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl3 == true) {
				t2smultiplierparasites = 0.6;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl2 == true) {
				t2smultiplierparasites = 0.3;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl1 == true) {
				t2smultiplierparasites = 0.2;
			} else {
				t2smultiplierparasites = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl3 == true) {
				t2smultiplierrabies = 0.6;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl2 == true) {
				t2smultiplierrabies = 0.3;
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sRabiesLvl1 == true) {
				t2smultiplierrabies = 0.2;
			} else {
				t2smultiplierrabies = 0;
			}
			{
				// The final multiplier is (1 + every additive term) times the awaken factor. With
				// nothing active, m_38702_ at 20, no armor and temperature 200, it is exactly 1.
				// Adding fever level 2 and a temperature of 400 gives 1 + 3 + 0.25 = 4.25, or
				// 3.1875 while AWAKEN is held.
				double _setval = (1 + t2smultiplierflu + t2smultiplierparasites + t2smultiplierrabies + t2smultiplierstroke + t2smultipliercold + t2smultiplierfever + t2smultipliernecrosis
						+ t2scardiorespiratorymalfunctionmultiplier + t2smultiplierhelmet + t2smultiplierchestplate + t2smultiplierleggins + t2smultiplierboots + t2smultiplierfullset
						+ t2smultiplierarmorvalue + t2sexhaustionmultiplier + t2stemperaturemultiplier + t2smultiplierhunger + t2smultiplierasthma + t2smultipliercrohns) * t2sawakenmultiplier;
				// Stored before the drain below, which reads the multiplier back from the
				// capability, so a drain on this tick already uses the freshly computed value.
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sFatigueMultiplier = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// About one tick in a hundred, while m_20142_ holds and fatigue is positive, fatigue
			// is drained. The positive check happens before the subtraction, so fatigue can end
			// slightly below zero.
			if (Math.random() < 0.01 && entity.m_20142_()
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 0) {
				{
					// The drain is (0.75 + 0.1 * m_150110_().m_35947_()) times the stored
					// multiplier. For example, if m_35947_() returned 0 and the multiplier were
					// 4.25, the drain would remove 0.75 * 4.25 = 3.1875.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue
							- ((0.75 + 0.1 * (entity instanceof Player _plrFatiSpe ? _plrFatiSpe.m_150110_().m_35947_() : 0))
									* (entity
											.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueMultiplier);
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A drain also restarts the recovery countdown, which is longer with either asthma
				// flag. With asthma, pneumonia level 3, 2, 1 or none sets 220, 180, 140 or 100.
				if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sallergicasthma == true
						|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sAsthma == true)) {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3 == true) {
						{
							double _setval = 220;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2 == true) {
						{
							double _setval = 180;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1 == true) {
						{
							double _setval = 140;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = 100;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Without asthma, the same pneumonia ladder is 60 shorter at every level: 160,
					// 120, 80 or 40.
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl3 == true) {
						{
							double _setval = 160;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl2 == true) {
						{
							double _setval = 120;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sPneumoniaLvl1 == true) {
						{
							double _setval = 80;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = 40;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigueRenewalCheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// The drain branch ends by passing FATIGUE_EFFECT to m_21195_ on the entity.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((TrysurviveModMobEffects.FATIGUE_EFFECT.get()));
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck <= 1
					&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 500) {
				// Recovery runs only on ticks without a drain, once the countdown is at 1 or less
				// and while fatigue is under 500. The cap is tested before adding, so fatigue can
				// end just under 503.
				if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl3 == true) {
					// Flu scales the base gain of 3 per tick. Level 3 gives 3 * 0.4 = 1.2, level 2
					// gives 1.8, level 1 gives 2.4, and without flu the full 3 is added.
					t2sFatigueRenewalFluCheck = 0.8 * 0.5;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl2 == true) {
					t2sFatigueRenewalFluCheck = 0.8 * 0.75;
				} else if ((entity
						.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluLvl1 == true) {
					t2sFatigueRenewalFluCheck = 0.8;
				} else {
					t2sFatigueRenewalFluCheck = 1;
				}
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue + 3
							* t2sFatigueRenewalFluCheck;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigue = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The latch has hysteresis: it is set below 100, cleared above 400, and left as it was
			// from 100 to 400 inclusive. The penalties below therefore persist until fatigue
			// climbs past 400.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 100) {
				{
					boolean _setval = true;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue > 400) {
				{
					boolean _setval = false;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The countdown drops by one per tick while positive. The drain branch runs before
			// this, so a value of 40 set there is already 39 by the end of that tick, and recovery
			// resumes on the 39th tick after it.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck > 0) {
				{
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck
							- 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sFatigueRenewalCheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// While the latch is set, m_6858_(false) is called on every tick where m_20142_ holds.
			if (entity.m_20142_() && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck) {
				entity.m_6858_(false);
			}
			// FATIGUE_EFFECT is applied only when m_21023_ reports it absent, fatigue is under 400
			// and the latch is set.
			if (!(entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_((TrysurviveModMobEffects.FATIGUE_EFFECT.get())))
					&& ((entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue < 400
							&& (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueCheck)) {
				// Duration is 400 plus the countdown minus fatigue, truncated to int, with
				// amplifier 0. For example, fatigue 50 with countdown 0 gives 350, and a countdown
				// of 20 makes it 370.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((TrysurviveModMobEffects.FATIGUE_EFFECT.get()),
							(int) (400 + (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigueRenewalCheck
									- (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFatigue),
							0));
			}
		}
	}
}
