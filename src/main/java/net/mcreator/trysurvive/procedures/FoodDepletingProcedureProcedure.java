/*
 * On the end phase of each player tick, and only for players not in creative or spectator mode,
 * this randomly takes one point off the food level and may raise a hunger progression counter. The
 * drop chance is built from a game rule, from per-player condition flags in the player-variables
 * capability, and from a factor that shrinks as food gets fuller. The tick handler and the public
 * two-argument execute both feed the private execute; the public one passes a null event.
 * Capability reads fall back to a fresh default PlayerVariables, so an entity without the
 * capability reads every flag as false and never has the counter written.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FoodDepletingProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires on both logical sides, which is why the mode checks below carry a
		// client-side branch.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double depletingparasites = 0;
		double depletingindigestion = 0;
		double depletingcrohns = 0;
		double depletingstomachucler = 0;
		double depletingkidneyfailure = 0;
		double depletingentretis = 0;
		// Scales the whole drop chance; it stays 1 unless the satiation tiers below lower it.
		double SatiationReductionValue = 0;
		// Server players are checked through their game mode. Client players are checked through
		// the connection's player info, and missing info counts as not being in that mode. Any
		// other entity counts as neither mode, so it passes.
		if (!new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr)
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) && !new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (ent.f_19853_.m_5776_() && ent instanceof Player _plr)
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				return false;
			}
		}.checkGamemode(entity)) {
			// Satiation tiers apply only when the rule is on and the parasites effect is absent;
			// otherwise the factor stays 1, so parasites cancel the protection of a full stomach.
			if (world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.SATIATION)
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.PARASITES_EFFECT.get())) : false))) {
				// Food level runs 0 to 20 and non-players read 0, landing in the final else.
				// Example: food 15 fails the first three tiers, meets `< 16 && >= 14` and gives
				// 0.25.
				if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 20) {
					SatiationReductionValue = 0.0001;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 20 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 18) {
					SatiationReductionValue = 0.001;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 18 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 16) {
					SatiationReductionValue = 0.01;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 16 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 14) {
					SatiationReductionValue = 0.25;
				} else if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) < 14 && (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) >= 10) {
					SatiationReductionValue = 0.5;
				} else {
					SatiationReductionValue = 1;
				}
			} else {
				SatiationReductionValue = 1;
			}
			// Each condition below adds a bonus to the multiplier `1 + sum` in the drop chance.
			// Enteritis adds four times as much while the parasites effect is active.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sEnteritis) {
				if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.PARASITES_EFFECT.get())) : false) {
					depletingentretis = 0.1;
				} else {
					depletingentretis = 0.025;
				}
			} else {
				depletingentretis = 0;
			}
			// Kidney failure bonus triples while the necrosis effect is active.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sKidneyFailure) {
				if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((TrysurviveModMobEffects.NECROSIS_EFFECT.get())) : false) {
					depletingkidneyfailure = 0.15;
				} else {
					depletingkidneyfailure = 0.05;
				}
			} else {
				depletingkidneyfailure = 0;
			}
			// Crohns bonus doubles to 0.5 when any indigestion level flag is also set.
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sCrohnsDisease) {
				if (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl3
						&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl2
						&& !(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sIndigestionLvl1) {
					depletingcrohns = 0.25;
				} else {
					depletingcrohns = 0.5;
				}
			} else {
				depletingcrohns = 0;
			}
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStomachUcler) {
				depletingstomachucler = 0.1;
			} else {
				depletingstomachucler = 0;
			}
			// Levels are tested highest first, so only the highest flag that is set counts. The
			// same holds for indigestion below.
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
			// Example: FOODDEPLETINGVALUE 2 gives base 0.0003 + 0.0002 = 0.0005. Stomach ucler
			// plus parasites level 1 gives a multiplier of 1.4, so 0.0007, and food 15 multiplies
			// that by 0.25 for 0.000175 per tick. A rule value of 0 or below turns the drop off
			// entirely despite the 0.0003 base, and the `> 0` food check keeps the level from
			// going negative.
			if (Math.random() < (0.0003 + 0.0001 * world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE)) * (1 + depletingcrohns + depletingstomachucler + depletingindigestion + depletingparasites
					+ depletingkidneyfailure + depletingentretis) * SatiationReductionValue && world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.FOODDEPLETINGVALUE) > 0
					&& ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) > 0 && (entity instanceof Player _player ? _player.m_36324_() : null) != null)) {
				(entity instanceof Player _player ? _player.m_36324_() : null).m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 1);
			}
			// The counter advances only when food is at or below APPLYHUNGER and the player lacks
			// the vanilla effect named here. APPLYHUNGER must lie in 1..20, and the `<= 100` check
			// lets the counter stop at 101 at most.
			if (((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER))
					&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19612_))
					&& (world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) > 0 && world.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.APPLYHUNGER) <= 20
							&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2shungerprogression <= 100)) {
				{
					// This is a read-modify-write through the same capability. The write and sync
					// happen only inside ifPresent, so the value read from the fallback is thrown
					// away for entities without it.
					double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2shungerprogression + 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2shungerprogression = _setval;
						// Syncing after each change keeps the other side's copy of the counter
						// matching.
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
