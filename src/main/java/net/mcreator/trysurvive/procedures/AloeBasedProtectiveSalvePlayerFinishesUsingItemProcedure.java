/*
 * When the aloe salve is finished, gives a living entity the mod's Nether Protection effect, with
 * a duration chosen by the player's permanent-burns flag.
 */
package net.mcreator.trysurvive.procedures;

import net.mcreator.trysurvive.init.TrysurviveModMobEffects;
import net.mcreator.trysurvive.network.TrysurviveModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AloeBasedProtectiveSalvePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nether Protection works for 24 minutes, 20 minutes with Permanent Burns (HelpNetherProtectionCommandExecutedProcedure)
		if ((entity.getCapability(TrysurviveModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TrysurviveModVariables.PlayerVariables())).t2spermanentburns) {
			// An entity without the player variables capability is read through a fresh
			// PlayerVariables object, so that object's default flag picks the branch; a non-living
			// entity gets nothing.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NETHER_PROTECTION.get(), 24000, 0));
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(TrysurviveModMobEffects.NETHER_PROTECTION.get(), 28800, 0));
		}
	}
}
