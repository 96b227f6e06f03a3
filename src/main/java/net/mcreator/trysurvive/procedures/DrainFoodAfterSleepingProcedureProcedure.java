/*
 * Runs when a player gets into a bed and, about 102 server ticks later, changes that player's
 * food, flu and temperature state. The sleep event goes through execute. If the entity is a
 * non-creative Player and the level's m_46461_ check is false, execute starts a DrainFoodWait.
 * DrainFoodWait registers itself on the Forge bus, counts END phases of server ticks, and calls
 * run once. run unregisters the waiter and, only if m_46461_ is now true, applies the changes.
 * Those changes depend on game rules, the FoodData value, the flu effect and the bed's
 * surroundings. It then resets exhaustion and fatigue.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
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
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation puts the static onPlayerInBed handler on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class DrainFoodAfterSleepingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		// x, y and z are the bed's block coordinates, not the player's position, so every later
		// block and biome lookup is relative to the bed.
		execute(event, event.getPlayer().f_19853_, event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Public entry point with no event; it delegates with a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops before anything is scheduled.
		if (entity == null)
			return;
		if (!(new Object() {
			// On the server side it compares the ServerPlayer's game type with CREATIVE.
			// Otherwise, when the entity's level answers m_5776_ true, it looks up the player's
			// entry through the Minecraft instance, and a missing entry counts as not creative.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				// Any other entity reports false here, but the Player check that follows rejects
				// it anyway.
				return false;
			}
		}.checkGamemode(entity)) && (entity instanceof Player) && !(world instanceof Level _lvl && _lvl.m_46461_())) {
			// Waits the given number of server ticks, then applies the effects if the player woke up at day
			class DrainFoodWait {
				/**
				 * Counts only END phases, so each server tick adds exactly one.
				 */
				private int ticks = 0;

				/**
				 * Kept as a float and compared against the int counter, so with 102 the run
				 * happens on the 102nd tick end.
				 */
				private float waitTicks;

				/**
				 * Holds the same level object passed to start at scheduling time. The captured
				 * entity and bed coordinates are used alongside it.
				 */
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;

					this.world = world;

					// After this call Forge invokes tick every server tick until run unregisters
					// the waiter. Each bed event creates its own waiter, so two events within the
					// wait produce two independent runs.
					MinecraftForge.EVENT_BUS.register(this);

				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// ServerTickEvent fires for both START and END, so this filter keeps a tick
					// from being counted twice.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;

						if (this.ticks >= this.waitTicks)
							run();

					}
				}

				private void run() {
					// Unregistering first makes run happen once, even though ticks stays at or
					// above waitTicks afterwards.
					MinecraftForge.EVENT_BUS.unregister(this);

					// Scheduling required this check to be false, and the effects require it to be
					// true after the wait. If it is still false, nothing changes.
					if ((this.world instanceof Level _lvl && _lvl.m_46461_())) {
						// The flu cure path needs the APPLYFLU rule and a false m_46861_ result
						// for the block above the bed.
						if ((this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU)) && !(this.world.m_46861_(new BlockPos(x, y + 1, z)))) {
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(TrysurviveModMobEffects.FLU_EFFECT.get()) : false))) {
								// Only proceeds when m_21223_ equals m_21233_.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
									// Requires a FoodData m_38702_ value of at least 20, and the
									// biome holder at the bed must not be in the minecraft:cold
									// tag.
									if (((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) >= 20) && !(this.world.m_204166_(new BlockPos(x, y, z)).m_203656_(
											TagKey.m_203882_(Registry.f_122885_, new ResourceLocation("minecraft:cold"))))) {
										// Reads through a default PlayerVariables when the
										// capability is absent, but writes only when it is
										// present. For example, a countdown of 300 becomes 150.
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sFluRemainingCountdown / 2;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sFluRemainingCountdown = _setval;
											capability.syncPlayerVariables(entity);
										});
										// Removes the flu effect after its countdown has been
										// halved.
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_(TrysurviveModMobEffects.FLU_EFFECT.get());
										// Because the check above guaranteed at least 20, the
										// first branch applies here. For example, 20 is written
										// back through m_38705_ as 17.
										if ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) >= 6) {
											if (entity instanceof Player _player) {
												FoodData _fdmtl = _player.m_36324_();
												_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 3);
											}
										} else {
											if ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) == 5) {
												if (entity instanceof Player _player) {
													FoodData _fdmtl = _player.m_36324_();
													_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 2);
												}
											} else {
												if ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) == 4) {
													if (entity instanceof Player _player) {
														FoodData _fdmtl = _player.m_36324_();
														_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 1);
													}
												}
											}
										}
									}
								}
							}
						}
						// This drain runs after any flu reduction, so it sees the lowered value.
						// For example, 20 goes to 17, then over 6 loses 6 to end at 11.
						if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)
								&& (entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) > 6) {
							if (entity instanceof Player _player) {
								FoodData _fdmtl = _player.m_36324_();
								_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 6);
							}
						} else if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)) {
							// Values 4 to 6 lose 3, and 2 or 1 lose 1. A value of 3 or 0 is left
							// unchanged.
							if ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) > 3) {
								if (entity instanceof Player _player) {
									FoodData _fdmtl = _player.m_36324_();
									_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 3);
								}
							} else {
								if (((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) == 2) || ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) == 1)) {
									if (entity instanceof Player _player) {
										FoodData _fdmtl = _player.m_36324_();
										_fdmtl.m_38705_((entity instanceof Player _plrCldChk ? _plrCldChk.m_36324_().m_38702_() : 0) - 1);
									}
								}
							}
						}
						// When m_46861_ is true for the block above the bed, flu progression rises
						// and temperature falls, by amounts chosen below.
						if ((this.world.m_46861_(new BlockPos(x, y + 1, z)))) {
							// When m_6533_ is true, the step is 100. Otherwise it is 20 if all
							// four armor slots pass m_41792_, and 50 if any slot does not.
							if ((this.world.m_6106_().m_6533_())) {
								if ((this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU))) {
									double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression + 100.0;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sfluprogression = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Temperature is reduced only when positive, but the subtraction
								// is not clamped. For example, 30 becomes -70 here.
								if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
									double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature - 100;
									entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.t2sTemperature = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// A non-living entity would use the f_41583_ stack for every slot.
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41792_()
										&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41792_()
										&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41792_()
										&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41792_()) {
									if ((this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU))) {
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression + 20.0;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sfluprogression = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature - 20;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperature = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									if ((this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU))) {
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sfluprogression + 50.0;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sfluprogression = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature > 0) {
										double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TrysurviveModVariables.PlayerVariables())).t2sTemperature - 50.0;
										entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.t2sTemperature = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
						{
							// Both resets happen whenever the m_46461_ check passed, regardless of
							// any game rule or of the branches above.
							double _setval = 0;
							entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.t2sExhaustionValue = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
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

			// Schedules the delayed check 102 server tick ends from now.
			new DrainFoodWait().start(world, 102);
		}
	}
}
