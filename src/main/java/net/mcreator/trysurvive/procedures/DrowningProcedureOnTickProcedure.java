/*
 * On each player tick, when the DROWNEDCANDROWN game rule is on, it slowly lowers the capability's
 * t2sDrowning value. It may also deal DamageSource.f_19312_ damage to a player whose drowning
 * value and stress are high. The event handler forwards to the private execute, and the public
 * overload does the same with a null event.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModGameRules;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DrowningProcedureOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acting only at END runs the logic once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_6106_().m_5470_().m_46207_(TrysurviveModGameRules.DROWNEDCANDROWN))
			return;
		// A 0.1% roll per call gives about one step every 1000 calls. It applies only while the
		// value exceeds 1, so this path never lowers a value of 1 or below.
		if (Math.random() < 0.001
				&& (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDrowning > 1) {
			{
				double _setval = (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TrysurviveModVariables.PlayerVariables())).t2sDrowning - 1;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sDrowning = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Damage needs drowning of at least 3, stress of at least 100, m_20069_ true, m_46859_
		// false for the block one above, and a 1% roll.
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sDrowning >= 3
				&& entity.m_20069_() && (entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress >= 100
				&& !world.m_46859_(new BlockPos(x, y + 1, z)) && Math.random() < 0.01)
			entity.m_6469_(DamageSource.f_19312_, 1);
	}
}
