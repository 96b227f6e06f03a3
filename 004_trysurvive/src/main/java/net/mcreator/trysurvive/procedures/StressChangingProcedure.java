/*
 * Raises or lowers a per-player stress value kept in the TrysurviveModVariables player capability
 * on each living-entity update event. For a player not in creative mode, it first derives
 * multipliers from capability flags, m_20072_ and nearby spiders, zombies and skeletons. It then
 * either raises stress by a weighted amount, with a small random chance, when something stressful
 * is present, or lowers it by one when nothing is and StressBlockCountdown has reached zero. Each
 * raise sets that countdown to 100, and it drops by one at the end of each call, so decreases
 * pause after every raise.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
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
public class StressChangingProcedure {
	/**
	 * Runs for every living entity, not only players, so the filtering is done inside execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving().m_20185_(), event.getEntityLiving().m_20186_(), event.getEntityLiving().m_20189_(), event.getEntityLiving());
	}

	/**
	 * Entry point for callers without an event; the event argument is not read by the body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Fields are read through orElse with a fresh PlayerVariables, so an entity without the
		// capability reads defaults, and every write through ifPresent does nothing for it.
		if (entity == null)
			return;
		// Defaults below apply only when the player block is skipped; inside it each multiplier is
		// assigned on every branch.
		double arachnophobiamultiplier = 0;
		double nyktophobiamultiplier = 0;
		double necrophobiamultiplier = 0;
		double rabiesmultiplier = 0;
		double cardiorespmalfunctionmultiplier = 0;
		// The whole update is skipped for non-players and for players in creative mode.
		if (entity instanceof Player && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					// On the server the mode is read from the ServerPlayer's own field.
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					// On the client side the mode comes from the client's player-info entry for
					// the player's profile id, and a missing entry counts as not creative.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity))) {
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sCardioRespiratoryMalfunction) {
				// Scales the whole stress increase, e.g. by 1.5 when this flag is set.
				cardiorespmalfunctionmultiplier = 1.5;
			} else {
				cardiorespmalfunctionmultiplier = 1;
			}
			// The levels are checked from 3 down, so if several rabies flags are set the highest
			// one wins, and none applies unless m_20072_ is true.
			if (entity.m_20072_() && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sRabiesLvl3) {
				rabiesmultiplier = 4;
			} else if (entity.m_20072_() && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sRabiesLvl2) {
				rabiesmultiplier = 3;
			} else if (entity.m_20072_() && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sRabiesLvl1) {
				rabiesmultiplier = 2;
			} else {
				rabiesmultiplier = 0;
			}
			// A spider within the box only counts when the arachnophobia flag is set; the same
			// rule holds for the flags below.
			if (!world.m_6443_(Spider.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty() && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sArachnophobia) {
				arachnophobiamultiplier = 4;
			} else {
				arachnophobiamultiplier = 0;
			}
			// Zero unless a zombie or skeleton is in the box and the necrophobia flag is set.
			if (world.m_6443_(Zombie.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty() && world.m_6443_(Skeleton.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty()
					|| !(entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sNecrophobia) {
				necrophobiamultiplier = 0;
			} else {
				necrophobiamultiplier = 4;
			}
			// The multiplier needs a value below 4, while the trigger below accepts values up to
			// 5.
			if (world.m_46803_(new BlockPos(x, y, z)) < 4 && (entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.t2sNyktophobia) {
				nyktophobiamultiplier = 4;
			} else {
				nyktophobiamultiplier = 0;
			}
			// Triggers are m_20072_ with the rabies effect, any monster in the 5-sized box, a
			// spider or low value with the matching phobia, or the m_46861_ case with chained
			// rolls. Each roll is a fresh draw and the <=10 roll is a fallback, so a value of 3
			// passes with 1 - 0.85 * 0.95 = 19.25%. All of it is then gated by a final 5% roll.
			if ((entity.m_20072_() && entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get()) || (!world.m_6443_(Monster.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() || (!world.m_6443_(Spider.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty()
					&& (entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sArachnophobia)
					|| (world.m_46803_(new BlockPos(x, y, z)) <= 5 && (entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sNyktophobia)
					|| world.m_46861_(new BlockPos(x, y, z)) && !(world instanceof Level _lvl && _lvl.m_46461_())
							&& (world.m_46803_(new BlockPos(x, y, z)) <= 1 && Math.random() < 0.25 || world.m_46803_(new BlockPos(x, y, z)) == 2 && Math.random() < 0.2 || world.m_46803_(new BlockPos(x, y, z)) == 3 && Math.random() < 0.15
									|| world.m_46803_(new BlockPos(x, y, z)) == 4 && Math.random() < 0.1 || world.m_46803_(new BlockPos(x, y, z)) == 5 && Math.random() < 0.07
									|| world.m_46803_(new BlockPos(x, y, z)) <= 10 && Math.random() < 0.05)))
					&& Math.random() < 0.05) {
				// Calmness blocks the increase except for a 10% roll.
				if (!(entity instanceof LivingEntity _livEntity) || (!_livEntity.m_21023_(TrysurviveModMobEffects.CALMNESS.get())) || Math.random() < 0.1) {
					{
						// Increase is (1 + sum of multipliers) * cardio factor; with a nearby
						// spider and zombie, both phobias and the malfunction flag: (1 + 4 + 4) *
						// 1.5 = 13.5.
						double _setval = (entity
								.getCapability(
										TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new TrysurviveModVariables.PlayerVariables()))
								.t2sStress
								+ 1 * (1 + necrophobiamultiplier + rabiesmultiplier + nyktophobiamultiplier + arachnophobiamultiplier) * cardiorespmalfunctionmultiplier;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sStress = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Resets the countdown so the decrease branch stays blocked for about 100
						// further calls.
						double _setval = 100;
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StressBlockCountdown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((world.m_6443_(Spider.class, AABB.m_165882_(new Vec3(x, y, z), 7, 7, 7), e -> true).isEmpty()
					|| !(entity
							.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sArachnophobia)
					&& (!(entity.m_20072_()) || !(entity instanceof LivingEntity _livEntity && _livEntity.m_21023_(TrysurviveModMobEffects.RABIES_EFFECT.get())))
					&& world.m_6443_(Monster.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& (!world.m_46861_(new BlockPos(x, y, z)) || world instanceof Level _lvl && _lvl.m_46461_())
					&& ((world.m_46803_(new BlockPos(x, y, z)) >= 4
							|| !(entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TrysurviveModVariables.PlayerVariables()))
									.t2sNyktophobia)
							&& (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TrysurviveModVariables.PlayerVariables()))
									.t2sStress > 0
							&& (entity
									.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
									.orElse(new TrysurviveModVariables.PlayerVariables()))
									.StressBlockCountdown <= 0
							&& Math.random() < 0.075)) {
				{
					// Reached only when the increase condition is false, which includes a failed
					// 5% roll. At a value of 4 or 5 with nyktophobia, the increase and decrease
					// conditions can both hold, so the roll decides which one runs. A decrease
					// also needs positive stress, an expired countdown and a 7.5% roll, so stress
					// never drops below zero here.
					double _setval = (entity
							.getCapability(
									TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.t2sStress
							- 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.t2sStress = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs after the branches, so a countdown set to 100 this call already drops to 99.
			if ((entity
					.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
							null)
					.orElse(new TrysurviveModVariables.PlayerVariables()))
					.StressBlockCountdown > 0) {
				{
					double _setval = (entity
							.getCapability(
									TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TrysurviveModVariables.PlayerVariables()))
							.StressBlockCountdown
							- 1;
					entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StressBlockCountdown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
