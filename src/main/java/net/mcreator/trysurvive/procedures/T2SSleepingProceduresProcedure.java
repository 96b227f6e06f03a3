/*
 * At the end of each player tick, checks the player's t2ssleepingcheck flag and, for a player in
 * neither creative nor spectator mode, applies the after-sleep changes once: possible flu relief
 * with an advancement, food reductions under game rules, flu progression and temperature or
 * modifier changes chosen by m_45527_, m_6533_ and worn armor, and a reset of exhaustion and
 * fatigue values. onPlayerTick passes the player, its level and its coordinates into the private
 * execute; the public overload reaches the same method with a null event. All state lives in the
 * PLAYER_VARIABLES_CAPABILITY object. Each read fetches it again, or uses a fresh PlayerVariables
 * when it is absent. Each write goes through ifPresent followed by syncPlayerVariables, so later
 * steps see earlier writes. Once the m_46461_/m_6534_ check is reached, the flag is cleared on
 * either outcome, so a set flag leads to at most one pass.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class T2SSleepingProceduresProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires the player tick event in both a START and an END phase; filtering on END
		// makes the logic run once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// Passing the event selects the private overload; the level comes from f_19853_ and
			// the position from m_20185_, m_20186_ and m_20189_.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without a tick event; it forwards a null event to the private
	 * overload, which never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every branch reads and writes the player's capability fields in a fixed order, because later
	 * formulas depend on values written earlier in the same pass.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity would make the capability lookups below fail, so the method exits first.
		if (entity == null)
			return;
		// Reads fall back to a new PlayerVariables when the capability is missing, while writes
		// use ifPresent; for such an entity the flag is read from that default, and nothing below
		// is stored.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TrysurviveModVariables.PlayerVariables())).t2ssleepingcheck) {
			// The anonymous class is created only to hold the helper method; a creative-mode
			// player skips the whole pass, and the flag stays set.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A server player is judged by its own game mode. Otherwise, for a Player
					// whose level passes m_5776_, the player's id is looked up through
					// Minecraft.m_91087_().m_91403_(). A null lookup result, or any other entity
					// type, yields false.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity)) {
				// Same lookup as the creative check, but compared with SPECTATOR; spectators are
				// also skipped with the flag left set.
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity)) {
					// The world must be a Level for m_46461_. If this check or the level data's
					// m_6534_ test fails, the else branch still clears the flag, so a pending flag
					// is consumed either way.
					if (world instanceof Level _lvl && _lvl.m_46461_() && !world.m_6106_().m_6534_()) {
						// The pre-sleep value is kept if it is already positive and only replaced
						// by the current t2ssensedtemperature when it is zero or below; the
						// divisions further down read this stored value.
						if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature <= 0) {
							{
								// The value is copied into a local first because the lambda can
								// capture only an effectively final variable.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2ssensedtemperature);
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2spresleepingsensedtemperature = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						{
							// Clearing the flag before any effect is applied stops the next tick
							// from repeating this pass.
							boolean _setval = (false);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2ssleepingcheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Flu relief needs all of these: APPLYFLU is on, m_45527_ is false for the
						// block above the player, the player has FLU_EFFECT, m_21223_ equals
						// m_21233_, the m_38702_ value is at least 20, and the holder from
						// m_204166_ at the player's position is not in the minecraft:cold tag.
						if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) && (!world.m_45527_(new BlockPos(x, y + 1, z)))
								&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()))
								&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_()
										: -1))
								&& (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0)) >= 20) && (!world.m_204166_(new BlockPos(x, y, z))
										.m_203656_(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:cold"))))) {
							{
								// The countdown is halved, for example 2400 becomes 1200; the
								// threshold test below reads the halved value.
								double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown / 2);
								entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.t2sFluRemainingCountdown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The flu effect is removed whether or not the countdown passes the
							// threshold check that follows.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
							// The threshold is FLUDURATION * 20 / 4 in integer arithmetic, for
							// example a rule value of 600 gives 12000 / 4 = 3000; a halved
							// countdown of 3000 or less earns the advancement and zeroes the
							// countdown.
							if (((((world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION)) * 20) / 4) >= (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown)) {
								// Only a ServerPlayer has the server advancement data, so other
								// entities skip the award but still get the reset below.
								if (entity instanceof ServerPlayer _player) {
									// The advancement is looked up by id through
									// f_8924_.m_129889_(), and its progress is read from
									// m_8960_().
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:sleep_through_it_achievement"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									// If m_8193_ is already true, nothing is awarded; otherwise
									// each name returned by m_8219_ is passed to m_135988_, which
									// completes the advancement.
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
								{
									// The countdown is zeroed here, and FLU_EFFECT is removed
									// again, whenever the threshold test passes.
									double _setval = 0;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sFluRemainingCountdown = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
							}
							// Maps the m_38702_ value down: 6 or more loses 3 (20 becomes 17), 5
							// loses 2, 4 loses 1, so 4 and 5 both end at 3, and values below 4
							// stay unchanged.
							if (((entity instanceof Player _plr1 ? _plr1.m_36324_().m_38702_() : 0)) >= 6) {
								if (entity instanceof Player _player)
									_player.m_36324_().m_38705_(((entity instanceof Player _plr2 ? _plr2.m_36324_().m_38702_() : 0)) - 3);
							} else {
								if (((entity instanceof Player _plr3 ? _plr3.m_36324_().m_38702_() : 0)) == 5) {
									if (entity instanceof Player _player)
										_player.m_36324_().m_38705_(((entity instanceof Player _plr4 ? _plr4.m_36324_().m_38702_() : 0)) - 2);
								} else {
									if (((entity instanceof Player _plr5 ? _plr5.m_36324_().m_38702_() : 0)) == 4) {
										if (entity instanceof Player _player)
											_player.m_36324_().m_38705_(((entity instanceof Player _plr6 ? _plr6.m_36324_().m_38702_() : 0)) - 1);
									}
								}
							}
						}
						// With DRAINFOODAFTERSLEEPING on, the m_38702_ value is reduced again:
						// above 6 it loses 6 (17 becomes 11), 4 to 6 loses 3, 2 or 1 loses 1, and
						// 3 or 0 stays as is.
						if ((world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)) && (((entity instanceof Player _plr1 ? _plr1.m_36324_().m_38702_() : 0)) > 6)) {
							if (entity instanceof Player _player)
								_player.m_36324_().m_38705_(((entity instanceof Player _plr2 ? _plr2.m_36324_().m_38702_() : 0)) - 6);
						} else if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)) {
							if (((entity instanceof Player _plr3 ? _plr3.m_36324_().m_38702_() : 0)) > 3) {
								if (entity instanceof Player _player)
									_player.m_36324_().m_38705_(((entity instanceof Player _plr4 ? _plr4.m_36324_().m_38702_() : 0)) - 3);
							} else {
								if ((((entity instanceof Player _plr5 ? _plr5.m_36324_().m_38702_() : 0)) == 2)
										|| (((entity instanceof Player _plr6 ? _plr6.m_36324_().m_38702_() : 0)) == 1)) {
									if (entity instanceof Player _player)
										_player.m_36324_().m_38705_(((entity instanceof Player _plr7 ? _plr7.m_36324_().m_38702_() : 0)) - 1);
								}
							}
						}
						// Everything up to the exhaustion reset happens only when m_45527_ is true
						// for the block above the player; the m_6533_ test then picks between the
						// strongest flu step and an armor-dependent step.
						if (world.m_45527_(new BlockPos(x, y + 1, z))) {
							if (world.m_6106_().m_6533_()) {
								if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) {
									{
										// Flu progression grows by 1000 / (pre-sleep value + 10);
										// a pre-sleep value of 15 adds 1000 / 25 = 40. This is the
										// largest of the three factors used here.
										double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression
												+ (1000.0
														/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature
																+ 10)));
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sfluprogression = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// Only a positive temperature is lowered, so zero or negative
								// values stay as they are.
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
									{
										// The new temperature is T - T / (P * 0.025), where P is
										// the pre-sleep value; with T = 80 and P = 80 the divisor
										// is 2, so 80 - 40 = 40.
										double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
												- ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
														/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature * 0.025)));
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperature = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// The modifier only moves down here. Below 50 it becomes 1,
								// otherwise below 100 it becomes 2 if it was above 2, otherwise
								// below 200 it becomes 3 if it was above 3. For example, a
								// modifier of 4 with T = 120 becomes 3.
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 1) {
									if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 50) && ((entity
													.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 1)) {
										{
											double _setval = 1;
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.T2STemperatureModifier = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									} else {
										if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 100) && ((entity
														.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 2)) {
											{
												double _setval = 2;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.T2STemperatureModifier = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 200) && ((entity
															.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 3)) {
												{
													double _setval = 3;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.T2STemperatureModifier = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
									}
								}
							} else {
								// All four armor slots must satisfy m_41619_; an entity that is
								// not a LivingEntity reads ItemStack.f_41583_ for every slot.
								if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41619_()
										&& (entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41619_()
										&& (entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41619_()
										&& (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41619_()) {
									if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) {
										{
											// The armorless case adds 200 / (P + 10); P = 15 adds
											// 8, the smallest of the three increments.
											double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression
													+ (200.0
															/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature
																	+ 10)));
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sfluprogression = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
										{
											// With the 0.4 factor and P = 20 the divisor is 8, so
											// T = 80 becomes 80 - 10 = 70, a much smaller drop
											// than in the other two cases.
											double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
													- ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
															/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature * 0.4)));
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperature = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									// This ladder stops at 2 instead of 1: below 20 the modifier
									// becomes 2 if it was above 2, below 75 it becomes 3 if it was
									// above 3, and below 175 it becomes 4 if it was above 4.
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 1) {
										if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 20) && ((entity
														.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 2)) {
											{
												double _setval = 2;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.T2STemperatureModifier = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 75) && ((entity
															.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 3)) {
												{
													double _setval = 3;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.T2STemperatureModifier = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 175) && ((entity
																.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 4)) {
													{
														double _setval = 4;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.T2STemperatureModifier = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
											}
										}
									}
								} else {
									// The armored case lies between the other two: progression
									// grows by 500 / (P + 10), so P = 15 adds 20.
									if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) {
										{
											double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression
													+ (500.0
															/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature
																	+ 10)));
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sfluprogression = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
										{
											// With the 0.05 factor and P = 20 the divisor is 1, so
											// T = 80 drops by 80 to exactly 0.
											double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
													- ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature
															/ ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TrysurviveModVariables.PlayerVariables())).t2spresleepingsensedtemperature * 0.05)));
											entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.t2sTemperature = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									// The armored ladder uses thresholds 35, 85 and 190 for the
									// targets 2, 3 and 4, and it too lowers the modifier and never
									// raises it.
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 1) {
										if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 35) && ((entity
														.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 2)) {
											{
												double _setval = 2;
												entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.T2STemperatureModifier = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										} else {
											if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 85) && ((entity
															.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 3)) {
												{
													double _setval = 3;
													entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.T2STemperatureModifier = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											} else {
												if (((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature < 190) && ((entity
																.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).T2STemperatureModifier > 4)) {
													{
														double _setval = 4;
														entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.T2STemperatureModifier = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
											}
										}
									}
								}
							}
						}
						{
							// These three resets run on every pass that gets past the
							// m_46461_/m_6534_ check, whatever the flu, food and temperature
							// branches did.
							double _setval = 0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sExhaustionValue = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Fatigue is set to the fixed value 500, not adjusted from its
							// previous value.
							double _setval = 500;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sFatigue = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sExhaustionMessageCount = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// When the m_46461_/m_6534_ check fails, the flag is still cleared; no
							// other state is touched, and no sleep effects are applied.
							boolean _setval = (false);
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2ssleepingcheck = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
