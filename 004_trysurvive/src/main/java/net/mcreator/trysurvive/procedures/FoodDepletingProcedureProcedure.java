/*
 * For a non-creative player, disease flags from the player-variables capability add weights to a
 * game-rule-based chance of taking one point off the m_36324_ m_38702_ value. That drain also
 * needs a positive FOODDEPLETINGVALUE rule, a value above zero, and either PARASITES_EFFECT or
 * permission from the SATIATION rule, possibly through SatiationReductionProcedure. Separately,
 * MobEffects.f_19612_ is applied while the value is at or below the APPLYHUNGER rule.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class FoodDepletingProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double depletingparasites = 0;
		double depletingindigestion = 0;
		double depletingcrohns = 0;
		double depletingstomachucler = 0;
		if (entity instanceof Player) {
			if (!(new Object() {
				// A ServerPlayer is judged by its f_8941_ game mode. Otherwise, when
				// f_19853_.m_5776_() holds, the client's player-info entry for the m_36316_ id
				// decides, and a missing entry counts as not creative.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity))) {
				// The t2sCrohnsDisease weight is 0.5 when any t2sIndigestion level flag is also
				// set, otherwise 0.25.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
					if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl3
							|| ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl2
									|| (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl1)) {
						depletingcrohns = 0.5;
					} else {
						depletingcrohns = 0.25;
					}
				} else {
					depletingcrohns = 0;
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
					depletingstomachucler = 0.1;
				} else {
					depletingstomachucler = 0;
				}
				// Parasite and indigestion levels are tested from 3 down, so only the highest set
				// level adds its weight.
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl3) {
					depletingparasites = 0.7;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl2) {
					depletingparasites = 0.5;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sParasitesLvl1) {
					depletingparasites = 0.3;
				} else {
					depletingparasites = 0;
				}
				if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl3) {
					depletingindigestion = 0.45;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl2) {
					depletingindigestion = 0.3;
				} else if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl1) {
					depletingindigestion = 0.15;
				} else {
					depletingindigestion = 0;
				}
				// The chance is (0.0003 + 0.0001 × FOODDEPLETINGVALUE) × (1 + weights). With a
				// rule of 2, t2sCrohnsDisease and t2sIndigestionLvl1, it is 0.0005 × 1.65 =
				// 0.000825; all flags at their top levels give a factor of 2.75. The tests
				// short-circuit, and || binds looser than &&, so SatiationReductionProcedure runs
				// only after every earlier test passes, the entity lacks PARASITES_EFFECT and
				// SATIATION is true.
				if ((Math.random() < ((0.0003 + (0.0001 * (world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE)))
						* (1 + depletingcrohns + depletingstomachucler + depletingindigestion + depletingparasites)))
						&& ((world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE) > 0)
						&& ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 0)
						&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.PARASITES_EFFECT.get()))
								|| (((world.m_6106_().m_5470_()).m_46207_(TrysurviveModGameRules.SATIATION) == true) && SatiationReductionProcedure.execute(entity)
										|| ((world.m_6106_().m_5470_()).m_46207_(TrysurviveModGameRules.SATIATION) == false)))) {
					if (entity instanceof Player _playerHasFood) {
						// The value-above-zero test keeps this decrement from being made at zero.
						_playerHasFood.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
					}
				}
				// Active only for APPLYHUNGER from 1 to 20. An entity already carrying f_19612_ is
				// skipped, so its instance is not replaced. A new instance lasts 20 ×
				// HUNGERDURATION ticks, for example 600 for a rule of 30.
				if (((world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.APPLYHUNGER)) > 0) {
					if (((world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.APPLYHUNGER)) <= 20) {
						if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= ((world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.APPLYHUNGER)))
								&& !((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19612_)))) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 20 * (world.m_6106_().m_5470_()).m_46215_(TrysurviveModGameRules.HUNGERDURATION), 0));
						}
					}
				}
			}
		}
	}
}
