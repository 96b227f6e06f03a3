/*
 * Grants the survival_master advancement on HARD difficulty to survival-mode players who have
 * completed nine other trysurvive advancements. It runs from the living-entity update event, so
 * the check repeats every tick for every living entity. The game-mode and difficulty tests come
 * first; then each advancement's progress is looked up through the server in a fixed order, and
 * the first one without m_8193_ stops the chain. The award is made by passing every criterion of
 * the target advancement to m_135988_.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SurvivalMasterAchievementProcedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// This fires for every living entity, not only players; non-players fail checkGamemode and
		// stop there.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((new Object() {
			// On the server, the ServerPlayer's game mode is read directly. On the client side,
			// the mode comes from the connection's player info for the player's profile id, and a
			// missing entry yields false.
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				return false;
			}
		}.checkGamemode(entity) && world.m_46791_() == Difficulty.HARD)) {
			// The required advancements, in check order, are try_2_survive, camper, predator,
			// top_of_the_food_chain, patient_zero, near_death_experience, merciful,
			// strong_immunity and critical_condition. Each one is fetched only after the previous
			// one passes.
			if (entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel) {
				Advancement _adv0 = _plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:try_2_survive_achievement"));
				AdvancementProgress _ap0 = _plr0.m_8960_().m_135996_(_adv0);
				if (_ap0.m_8193_()) {
					if (entity instanceof ServerPlayer _plr1 && _plr1.f_19853_ instanceof ServerLevel) {
						Advancement _adv1 = _plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:camper_achievement"));
						AdvancementProgress _ap1 = _plr1.m_8960_().m_135996_(_adv1);
						if (_ap1.m_8193_()) {
							if (entity instanceof ServerPlayer _plr2 && _plr2.f_19853_ instanceof ServerLevel) {
								Advancement _adv2 = _plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:predator_achievement"));
								AdvancementProgress _ap2 = _plr2.m_8960_().m_135996_(_adv2);
								if (_ap2.m_8193_()) {
									if (entity instanceof ServerPlayer _plr3 && _plr3.f_19853_ instanceof ServerLevel) {
										Advancement _adv3 = _plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:top_of_the_food_chain_achievement"));
										AdvancementProgress _ap3 = _plr3.m_8960_().m_135996_(_adv3);
										if (_ap3.m_8193_()) {
											if (entity instanceof ServerPlayer _plr4 && _plr4.f_19853_ instanceof ServerLevel) {
												Advancement _adv4 = _plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:patient_zero_achievement"));
												AdvancementProgress _ap4 = _plr4.m_8960_().m_135996_(_adv4);
												if (_ap4.m_8193_()) {
													if (entity instanceof ServerPlayer _plr5 && _plr5.f_19853_ instanceof ServerLevel) {
														Advancement _adv5 = _plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:near_death_experience_achievement"));
														AdvancementProgress _ap5 = _plr5.m_8960_().m_135996_(_adv5);
														if (_ap5.m_8193_()) {
															if (entity instanceof ServerPlayer _plr6 && _plr6.f_19853_ instanceof ServerLevel) {
																Advancement _adv6 = _plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:merciful_achievement"));
																AdvancementProgress _ap6 = _plr6.m_8960_().m_135996_(_adv6);
																if (_ap6.m_8193_()) {
																	if (entity instanceof ServerPlayer _plr7 && _plr7.f_19853_ instanceof ServerLevel) {
																		Advancement _adv7 = _plr7.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:strong_immunity_achievement"));
																		AdvancementProgress _ap7 = _plr7.m_8960_().m_135996_(_adv7);
																		if (_ap7.m_8193_()) {
																			if (entity instanceof ServerPlayer _plr8 && _plr8.f_19853_ instanceof ServerLevel) {
																				Advancement _adv8 = _plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:critical_condition_achievement"));
																				AdvancementProgress _ap8 = _plr8.m_8960_().m_135996_(_adv8);
																				if (_ap8.m_8193_()) {
																					// The grant is skipped once survival_master already
																					// reports m_8193_, so later ticks do only the nine
																					// lookups.
																					if (!(entity instanceof ServerPlayer _plr9 && _plr9.f_19853_ instanceof ServerLevel)
																							|| !_plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:survival_master_achievement"))).m_8193_()) {
																						if (entity instanceof ServerPlayer _player) {
																							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:survival_master_achievement"));
																							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
																							if (!_ap.m_8193_()) {
																								// Each string returned by m_8219_ is passed with the
																								// advancement to m_135988_ in a single loop.
																								for (String criteria : _ap.m_8219_())
																									_player.m_8960_().m_135988_(_adv, criteria);
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
