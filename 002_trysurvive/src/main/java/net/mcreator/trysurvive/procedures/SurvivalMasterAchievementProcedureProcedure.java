/*
 * Grants the trysurvive:survival_master_achievement advancement to a player in SURVIVAL game mode
 * on HARD difficulty once nine other trysurvive advancements all pass the same progress check.
 * Forge calls onEntityTick for every living entity update, and it forwards the event, the entity's
 * level and the entity to the private execute. The public overload takes the same path with no
 * event. The game-mode test and every advancement lookup run again on each call, and the grant
 * walks through the target advancement's remaining criteria.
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
		// This runs for every living entity, not only players. Non-players drop out at the
		// game-mode check, because the helper returns false for anything that is not a Player.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The anonymous helper reads the game mode from the ServerPlayer on the server. Otherwise
		// it reads it from the Minecraft client's entry for the player's profile id, looking that
		// entry up twice and null-checking it first, so a missing entry yields false.
		if (((new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _plr) {
					return _plr.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity))) && (world.m_46791_()) == Difficulty.HARD) {
			// Each nested check resolves an advancement by id from the server's list and asks the
			// player's progress for its m_8193_ result. Any single failure means nothing is
			// granted, and entities that are not a ServerPlayer fail every check.
			if ((entity instanceof ServerPlayer _plr0 && _plr0.f_19853_ instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:try_2_survive_achievement"))).m_8193_())) {
				if ((entity instanceof ServerPlayer _plr1 && _plr1.f_19853_ instanceof ServerLevel && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:camper_achievement"))).m_8193_())) {
					if ((entity instanceof ServerPlayer _plr2 && _plr2.f_19853_ instanceof ServerLevel && _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:predator_achievement"))).m_8193_())) {
						if ((entity instanceof ServerPlayer _plr3 && _plr3.f_19853_ instanceof ServerLevel && _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:top_of_the_food_chain_achievement"))).m_8193_())) {
							if ((entity instanceof ServerPlayer _plr4 && _plr4.f_19853_ instanceof ServerLevel && _plr4.m_8960_().m_135996_(_plr4.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:patient_zero_achievement"))).m_8193_())) {
								if ((entity instanceof ServerPlayer _plr5 && _plr5.f_19853_ instanceof ServerLevel && _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:near_death_experience_achievement"))).m_8193_())) {
									if ((entity instanceof ServerPlayer _plr6 && _plr6.f_19853_ instanceof ServerLevel && _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:merciful_achievement"))).m_8193_())) {
										if ((entity instanceof ServerPlayer _plr7 && _plr7.f_19853_ instanceof ServerLevel && _plr7.m_8960_().m_135996_(_plr7.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:all_by_myself_achievement"))).m_8193_())) {
											if ((entity instanceof ServerPlayer _plr8 && _plr8.f_19853_ instanceof ServerLevel && _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:critical_condition_achievement"))).m_8193_())) {
												// This test is negated, so the grant runs only while
												// the master advancement's own progress check is
												// still false. Once it is granted, later ticks stop
												// here.
												if (!(entity instanceof ServerPlayer _plr9 && _plr9.f_19853_ instanceof ServerLevel && _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:survival_master_achievement"))).m_8193_())) {
													if (entity instanceof ServerPlayer _player) {
														Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("trysurvive:survival_master_achievement"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															// Awards each criterion that m_8219_ still lists,
															// one at a time. The m_8193_ test just above repeats
															// the outer check on the same progress object.
															for (String s : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, s);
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
