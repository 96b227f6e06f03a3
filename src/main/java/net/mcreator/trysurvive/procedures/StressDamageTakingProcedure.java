/*
 * Adds stress to a player each time the player is attacked, scaling the amount by the attacker's
 * type and by the CALMNESS effect, then resets StressBlockCountdown to 100. The event handler
 * forwards the attacked entity and the source's m_7639_ result to execute. execute stores both
 * values in the player-variables capability and syncs each one.
 */
package net.mcreator.trysurvive.procedures;

import javax.annotation.Nullable;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StressDamageTakingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Returns when the source yields no entity; non-player targets are skipped below.
		if (entity == null || sourceentity == null) 
			return;
		double arachnophobiaStress = 0;
		double necrophobiaStress = 0;
		double stressPillsMultiplier = 0;
		if (entity instanceof Player) {
			// CALMNESS cuts the whole gain to a tenth.
			if ((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(TrysurviveModMobEffects.CALMNESS.get()))) {
				stressPillsMultiplier = 0.1;
			} else {
				stressPillsMultiplier = 1;
			}
			if (sourceentity instanceof Spider) {
				arachnophobiaStress = 20;
			} else {
				arachnophobiaStress = 0;
			}
			// The Spider and f_21641_ bonuses add up: an attacker matching both would give 20 + 20
			// + 5 = 45 stress, or 4.5 with CALMNESS. An attacker matching neither gives the base
			// 5, or 0.5.
			if ((sourceentity instanceof LivingEntity _livEnt50 && _livEnt50.m_6336_() == MobType.f_21641_)) {
				necrophobiaStress = 20;
			} else {
				necrophobiaStress = 0;
			}
			{
				// The sum is read with a default PlayerVariables fallback but written only when
				// the capability is present, so a player without it gains nothing.
				double _setval = ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2sStress + (arachnophobiaStress + necrophobiaStress + 5) * stressPillsMultiplier);
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.t2sStress = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is set on every counted attack, overwriting any countdown still running.
				double _setval = 100.0;
				entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StressBlockCountdown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
