/*
 * On every LivingHurtEvent, raises t2sbleedingprogression by a random amount for a player whose
 * game type is not CREATIVE and whose progression is still below the integer game rule
 * INFECTIONPROGRESSIONREQUIRED. A scarred player gains on only 75% of hits. The upper bound of the
 * gain depends on t2sHemophilia and on the f_19605_ effect. The new value is written through
 * ifPresent and then synced.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BleedingProgressionProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Checks the event and the entity before f_19853_ is read from the entity.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// checkGamemode finds the game type in one of two ways. A ServerPlayer reads it from
		// f_8941_. A Player whose level reports m_5776_() true looks up its own entry by profile
		// id through the Minecraft instance, and that lookup is checked for null before it is
		// used.
		if (entity instanceof Player && !(new Object() {
			public boolean checkGamemode(Entity ent) {
				if (ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (ent instanceof Player _player && _player.f_19853_.m_5776_())
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				// Any other entity counts as not creative.
				return false;
			}
		}.checkGamemode(entity))
				&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression < world
						.m_6106_().m_5470_().m_46215_(TrysurviveModGameRules.INFECTIONPROGRESSIONREQUIRED)
				&& (!(entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sScarred
						|| Math.random() < 0.75)) {
			// Hemophilia doubles the bleeding gain, regeneration halves it
			if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sHemophilia == true) {
				// Gains are Math.random() times 125 or 250 here and 25 or 50 below, so each lies
				// in [0, max). The threshold is checked before the gain, so progression can
				// overshoot it. With the rule at 100 and progression at 90, a hemophiliac without
				// f_19605_ can end just under 340.
				if (entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(MobEffects.f_19605_)) {
					{
						// Each branch reads the current value again, adds its gain and writes the
						// sum back. Without the capability the read uses a default and ifPresent
						// drops the write.
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
								+ 125 * Math.random();
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
								+ 250 * Math.random();
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (entity instanceof LivingEntity _livEnt104 && _livEnt104.m_21023_(MobEffects.f_19605_)) {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
								+ 25 * Math.random();
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sbleedingprogression
								+ 50 * Math.random();
						entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.t2sbleedingprogression = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
