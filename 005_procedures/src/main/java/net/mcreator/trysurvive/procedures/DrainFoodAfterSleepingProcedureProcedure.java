/*
 * Delays a check after a non-creative player gets into bed, then adjusts that player's m_38702_
 * value, may clear or apply the mod's flu effect, and may grant an advancement. A bed event is
 * routed through execute, which filters the player and registers a one-shot listener on the Forge
 * event bus. The listener counts server ticks and, after the wait, calls run() once with the
 * world, bed coordinates and entity it captured, then unregisters itself. m_46461_ must be false
 * at bed time, and run() goes on only if it is true once the wait ends.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DrainFoodAfterSleepingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		// The coordinates passed on come from the event's bed position, not the player's position,
		// so every later block and biome lookup is made at the bed.
		execute(event, event.getPlayer().f_19853_, event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Entry point for callers with no event; it passes a null event, which the private overload
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null)
			return;

		// Schedules the delayed check only for a Player who is not in creative mode, and only when
		// the world is not a Level or its m_46461_ is false; otherwise nothing happens.
		if (!(new Object() {
			// On the server the game mode is read from the ServerPlayer; on the client the player
			// is looked up in the connection's player info by profile id, and a null lookup counts
			// as not creative, as does any other entity.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) && entity instanceof Player && !(world instanceof Level _lvl && _lvl.m_46461_())) {
			{
				// Runs the checks once, after the given number of server ticks
				new Object() {
					// ticks counts finished server ticks since start, waitTicks is the threshold,
					// and world is the level that run() checks later.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						// Once registered, tick receives every server tick event until run()
						// unregisters this object.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase adds one per server tick, so with waitTicks
						// at 102, run() first fires on the 102nd tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// If the level is not a Level in the m_46461_ state after the wait, the
						// listener is removed and nothing else is changed.
						if (!(this.world instanceof Level _dayLvl && _dayLvl.m_46461_())) {
							MinecraftForge.EVENT_BUS.unregister(this);
							return;
						}
						// Recovery path: needs m_46861_ false for the block above the bed, the flu
						// effect present, and health (m_21223_) equal to its maximum (m_21233_).
						if (!this.world.m_46861_(new BlockPos(x, y + 1, z)) && entity instanceof LivingEntity _livEntity) {
							if (_livEntity.m_21023_((TrysurviveModMobEffects.FLU_EFFECT.get()))) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
									// Also needs the m_38702_ value at 20 or more; a biome with no
									// registry name skips the COLD test and passes, while a COLD
									// biome blocks recovery.
									if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20 && !(this.world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName() != null
											&& BiomeDictionary.hasType(
													ResourceKey.m_135785_(Registry.f_122885_,
															this.world.m_5962_().m_175515_(Registry.f_122885_).m_7981_(this.world.m_204166_(new BlockPos(x, y, z)).m_203334_())),
													BiomeDictionary.Type.COLD))) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21195_((TrysurviveModMobEffects.FLU_EFFECT.get()));
										if (entity instanceof ServerPlayer _player) {
											// Grants every remaining criterion of the strong
											// immunity advancement, unless m_8193_ reports it
											// already done.
											Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:strong_immunity_achievement"));
											AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
											if (!_ap.m_8193_()) {
												for (String _criterion : _ap.m_8219_())
													_player.m_8960_().m_135988_(_adv, _criterion);
											}
										}
										// Only reached with the value at 20 or more, so the first
										// branch applies: 20 becomes 17 here, and the drain below
										// then takes it to 11 if that game rule is on.
										if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 6) {
											if (entity instanceof Player _player) {
												_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 3);
											}
										} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 5) {
											if (entity instanceof Player _player) {
												_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 2);
											}
										} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 4) {
											if (entity instanceof Player _player) {
												_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
											}
										}
									}
								}
							}
						}
						// With DRAINFOODAFTERSLEEPING on, the value drops by 6 when above 6 (14 to
						// 8), by 3 from 4 to 6 (5 to 2), and by 1 at 2 or 1; at 3 or 0 it stays.
						// The value is read again here, so any change made on the recovery path is
						// already counted.
						if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)
								&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 6) {
							if (entity instanceof Player _player) {
								_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 6);
							}
						} else if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)
								&& (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 3) {
							if (entity instanceof Player _player) {
								_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 3);
							}
						} else if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DRAINFOODAFTERSLEEPING)
								&& ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 2
								|| (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) == 1)) {
							if (entity instanceof Player _player) {
								_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
							}
						}
						// Infection path, gated by the APPLYFLU game rule and by m_46861_ being
						// true for the block above the bed, the opposite of the recovery check.
						if (this.world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.APPLYFLU) && this.world.m_46861_(new BlockPos(x, y + 1, z))) {
							// Each of the four armor slots gets a 30% roll; on a hit, if that
							// slot's stack passes m_41792_, the listener stops and no flu is
							// applied.
							if (!(Math.random() < 0.7)) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41792_()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
							}
							if (!(Math.random() < 0.7)) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41792_()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
							}
							if (!(Math.random() < 0.7)) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41792_()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
							}
							if (!(Math.random() < 0.7)) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41792_()) {
									MinecraftForge.EVENT_BUS.unregister(this);
									return;
								}
							}
							// Amplifier 2 with 10% chance, amplifier 1 with 25% of the other 90%
							// (22.5%), else amplifier 0 (67.5%); the duration is the FLUDURATION
							// game rule times 20 ticks, so 60 gives 1200.
							if (Math.random() < 0.1) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((TrysurviveModMobEffects.FLU_EFFECT.get()),
											this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20, 2));
							} else if (Math.random() < 0.25) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((TrysurviveModMobEffects.FLU_EFFECT.get()),
											this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20, 1));
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((TrysurviveModMobEffects.FLU_EFFECT.get()),
											this.world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FLUDURATION) * 20, 0));
							}
						}
						// This last unregister makes the listener run once; every early return
						// above unregisters before it leaves.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 102);
			}
		}
	}
}
